/*
 * Runs the register screen's consent checkbox and links. ischeck and checkpic change together, so
 * the picture matches the flag. The two policy links open H5Activity with a "type" extra of "1" or
 * "2". goToMailLogin opens PhoneLoginActivity only while consent is checked, and otherwise shows a
 * prompt. init must run first to set the activity.
 */
package com.zq.jsqdemo.page.login.viewmodel

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.zq.jsqdemo.R
import com.zq.jsqdemo.page.h5.H5Activity
import com.zq.jsqdemo.page.login.view.PhoneLoginActivity
import com.zq.jsqdemo.utils.MyToastUtil

//注册vm
class RegisterViewModel:ViewModel() {

    lateinit var activity: Activity

    val ischeck: ObservableBoolean = ObservableBoolean(false)
    val checkpic: ObservableField<Drawable> = ObservableField()

    //隐私政策
    fun clickYinsi(){
        activity.startActivity(Intent(activity,H5Activity::class.java).putExtra("type","1"))
    }
    //注册政策
    fun clickYonghu(){
        activity.startActivity(Intent(activity,H5Activity::class.java).putExtra("type","2"))
    }

    /**
     * Leaves this screen open under the login screen, because it does not call finish.
     */
    fun goToMailLogin(){
        if(ischeck.get()){
            activity.startActivity(Intent(activity,PhoneLoginActivity::class.java))
        }else{
            MyToastUtil.showToastWithLocate(activity,activity.getString(R.string.tongyiyinsizhengcehexieyi))
        }
    }


    /**
     * Flips the flag and swaps the picture in one step; for example, unchecked becomes true with
     * check_pic.
     */
    fun check(){
        if(ischeck.get()){
            ischeck.set(false)
            checkpic.set(activity.resources.getDrawable(R.mipmap.uncheck_pic))
        }else{
            ischeck.set(true)
            checkpic.set(activity.resources.getDrawable(R.mipmap.check_pic))
        }
    }

    /**
     * Because onCreate calls this again, a retained view model is reset to unchecked after
     * rotation.
     */
    fun init(activity: Activity){
        this@RegisterViewModel.activity=activity
        checkpic.set(activity.resources.getDrawable(R.mipmap.uncheck_pic))
        ischeck.set(false)
    }
}
