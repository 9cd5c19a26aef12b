/*
 * Backs a single-mode timer screen. init stores the Activity, reads kind, type and name from its
 * intent, fills the bound loop, train and rest fields from the named preset, and then sends type
 * as a command. Each later action turns a user choice into a command string. The string goes to
 * TimerUtil.sendData when kind is 1 and to sendData2 when kind is 2, and any other kind sends
 * nothing. type decides whether the loop count or the train time can be edited, never both. init
 * must run first, since every method reads the lateinit activity or the kind that init sets.
 */
package com.zq.jsqdemo.page.timer.viewmodel

import android.app.Activity

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.zq.jsqdemo.dialog.Dialog_choosetime
import com.zq.jsqdemo.dialog.Dialog_repeat
import com.zq.jsqdemo.utils.SecondUtil
import com.zq.jsqdemo.utils.TimerUtil

/**
 * 单个模式的
 */
class SingleModeViewModel : ViewModel() {

    /**
     * Set only by init; any call that reads it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    var kind = 0
    var type: String? = null
    var name = ObservableField<String>()
    var loop = ObservableField<String>()
    var traintime = ObservableField<String>()
    var resttime = ObservableField<String>()

    fun init(activity: Activity) {
        this.activity = activity
        initView()
    }

    fun initView() {
        kind = activity.intent.getIntExtra("kind", 0)
        type = activity.intent.getStringExtra("type")
        name.set(activity.intent.getStringExtra("name"))

        // Index 0 is the loop count, 1 the train seconds and 2 the rest seconds, so TABATA sets
        // loop to "8" and formats 20 and 10. An unknown or null name leaves all three fields
        // unset.
        preset(name.get())?.let {
            loop.set(it[0].toString())
            traintime.set(SecondUtil.getTimeStrBySecond2(it[1]))
            resttime.set(SecondUtil.getTimeStrBySecond2(it[2]))
        }

        if (kind == 1) {
            TimerUtil.sendData(type)
        } else if (kind == 2){
            TimerUtil.sendData2(type)
        }
    }

    fun toBack() {
        activity.finish()
    }

    /**
     * Sends Reset before closing the screen, while toBack closes it without sending anything.
     */
    fun toFinish() {
        if (kind == 1) {
            TimerUtil.sendData("Reset")
        } else if (kind == 2){
            TimerUtil.sendData2("Reset")
        }

        activity.finish()
    }

    fun changeLoop() {
        // Does nothing for Mode:6, which edits the time through changeTime instead.
        if (type != "Mode:6") {
            val repeat = Dialog_repeat(activity,3).apply {
                showDialog()
            }
            repeat.ChooseListern(object : Dialog_repeat.ChooseListern{
                override fun onChange(count: Int) {
                    loop.set(count.toString())

                    // 发送指令
                    if (kind == 1) TimerUtil.sendData("$type;CT:${count}") else if (kind == 2) TimerUtil.sendData2("$type;CT:${count}")
                }
            })
        }
    }

    fun changeTime() {
        if (type == "Mode:6") {
            val time = Dialog_choosetime(activity, 3).apply {
                showDialog()
            }

            time.ChooseListern(object : Dialog_choosetime.ChooseListern{
                override fun onChange(hours: Int, minutes: Int, seconds: Int) {
                    // Only minutes and seconds form the total: 2 min 30 s gives 150, which is sent
                    // as "<type>;RT:150".
                    var totalSeconds = minutes*60 + seconds

                    traintime.set(SecondUtil.getTimeStrBySecond2(totalSeconds))

                    // 发送指令
                    if (kind == 1) TimerUtil.sendData("$type;RT:${totalSeconds}") else if (kind == 2) TimerUtil.sendData2("$type;RT:${totalSeconds}")

                }
            })

        }
    }

    fun toStart() {
        if (kind == 1) {
            TimerUtil.sendData("Start")
        } else if (kind == 2){
            TimerUtil.sendData2("Start")
        }
    }

    fun toStop() {
        if (kind == 1) {
            TimerUtil.sendData("Stop")
        } else if (kind == 2){
            TimerUtil.sendData2("Stop")
        }
    }



    companion object {
        /**
         * Presets per named mode: loop count, train seconds, rest seconds; null for any other
         * name. Also read by OnlineSingleDetailActivity.
         */
        @JvmStatic
        fun preset(name: String?): IntArray? = when(name) {
            "TABATA" -> intArrayOf(8, 20, 10)
            "FGB", "FGB1", "FGB2" -> intArrayOf(3, 300, 60)
            "EMOM" -> intArrayOf(10, 60, 0)
            "HIIT" -> intArrayOf(15, 40, 20)
            "MIIT" -> intArrayOf(15, 30, 15)
            "RELAX" -> intArrayOf(10, 30, 0)
            "BOXING" -> intArrayOf(6, 180, 0)
            else -> null
        }
    }
}
