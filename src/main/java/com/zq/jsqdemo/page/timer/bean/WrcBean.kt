/*
 * Holds a name, an optional duration and a second name, and lets Android pass them between
 * components by flattening them into a Parcel.
 */
package com.zq.jsqdemo.page.timer.bean

import android.os.Parcel
import android.os.Parcelable

data class WrcBean(
    var name: String? = null,
    var duration: Int? = null,
    var name2: String? = null,
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; duration goes through
     * writeValue and readValue so that a null survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(duration)
        parcel.writeString(name2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WrcBean> {
        override fun createFromParcel(parcel: Parcel): WrcBean {
            return WrcBean(parcel)
        }

        override fun newArray(size: Int): Array<WrcBean?> {
            return arrayOfNulls(size)
        }
    }
}
