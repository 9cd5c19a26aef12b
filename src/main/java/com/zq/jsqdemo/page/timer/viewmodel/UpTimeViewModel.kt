/*
 * Backs a count-up timer screen with two wheel pickers for minutes and seconds. init reads kind
 * from the intent, sends the mode command, and sets up both pickers with this object as their
 * change listener, which copies the shown values into minutes and seconds. toStart sends the total
 * as an Up command and posts message 100, and the handler sends Start when that message arrives
 * one second later. toFinish removes that message before sending Reset. Commands go to
 * TimerUtil.sendData for kind 1 and to sendData2 for kind 2, and any other kind sends nothing.
 */
package com.zq.jsqdemo.page.timer.viewmodel

import android.app.Activity
import android.os.Handler

import androidx.lifecycle.ViewModel

import com.shawnlin.numberpicker.NumberPicker
import com.zq.jsqdemo.R
import com.zq.jsqdemo.utils.TimerUtil

/**
 * 正计时
 */
class UpTimeViewModel : ViewModel(), NumberPicker.OnValueChangeListener{

    lateinit var activity: Activity
    var kind = 0
    /**
     * Both start at 0 to match the pickers' initial values until onValueChange runs.
     */
    var minutes = 0
    var seconds = 0

    lateinit var numberPicker1: NumberPicker
    lateinit var numberPicker2: NumberPicker
    lateinit var formatter: NumberPicker.Formatter

    /**
     * Only message 100 triggers Start; returning false lets the Handler's own handleMessage run
     * afterwards as well.
     */
    val handler = Handler{
        if (it.what == 100) {
            if (kind == 1) {
                TimerUtil.sendData("Start")
            } else if (kind == 2){
                TimerUtil.sendData2("Start")
            }
        }

       return@Handler false
    }

    fun init(activity: Activity) {
        this.activity = activity
        initView()
    }

    fun initView() {
        kind = activity.intent.getIntExtra("kind", 0)
        if (kind == 1) {
            TimerUtil.sendData("Mode:10")
        } else if (kind == 2){
            TimerUtil.sendData2("Mode:1")
        }

        numberPicker1 = activity.findViewById(R.id.number_picker1)
        numberPicker2 = activity.findViewById(R.id.number_picker2)

        numberPicker1.apply {
            // 设置取值范围
            minValue = 0
            // 99 caps the minutes wheel, so the largest Up value is 99*60+59 = 5999.
            maxValue = 99
            value = 0

            // 设置是否启用滚轮循环功能
            wrapSelectorWheel = true

            // 设置滚轮变化监听器
            setOnValueChangedListener(this@UpTimeViewModel)

            // 滚轮数值的格式化工具
            this@UpTimeViewModel.formatter = NumberPicker.Formatter { value ->
                if (value < 10) "0$value" else value.toString()
            }
            // Pads single digits, so 7 shows as "07" while 12 stays "12".
            setFormatter(this@UpTimeViewModel.formatter)
        }

        numberPicker2.apply {
            minValue = 0
            maxValue = 59
            value = 0
            wrapSelectorWheel = true
            setOnValueChangedListener(this@UpTimeViewModel)
            // Replaces the formatter field set for numberPicker1 with an identical one; the first
            // picker keeps its own formatter.
            this@UpTimeViewModel.formatter = NumberPicker.Formatter { value ->
                if (value < 10) "0$value" else value.toString()
            }
            setFormatter(this@UpTimeViewModel.formatter)
        }
    }

    fun toBack() {
        activity.finish()
    }

    fun toFinish() {
        // A Start still queued by toStart would reach the device after this Reset.
        handler.removeMessages(100)
        if (kind == 1) {
            TimerUtil.sendData("Reset")
        } else if (kind == 2){
            TimerUtil.sendData2("Reset")
        }

        activity.finish()
    }

    fun toStart() {
        if (kind == 1) {
            // Sends the total in seconds, so 1 min 30 s gives "Up:90".
            TimerUtil.sendData("Up:${minutes*60 + seconds}")
        } else if (kind == 2){
            TimerUtil.sendData2("Up:${minutes*60 + seconds}")
        }

        // Each tap queues its own delayed Start; toFinish drops any still queued.
        handler.sendEmptyMessageDelayed(100, 1000)
    }

    fun toStop() {
        if (kind == 1) {
            TimerUtil.sendData("Stop")
        } else if (kind == 2){
            TimerUtil.sendData2("Stop")
        }
    }

    fun toFuwei() {
        if (kind == 1) {
            TimerUtil.sendData("Reset")
        } else if (kind == 2){
            TimerUtil.sendData2("Reset")
        }

    }

    /**
     * Both pickers are read whichever one changed, so minutes and seconds match the shown values
     * after any change.
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        minutes = numberPicker1.value
        seconds = numberPicker2.value
    }


}
