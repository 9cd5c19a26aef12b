/*
 * Drives a countdown screen: init binds the activity, reads the "kind" extra and sets up two
 * wheels for minutes (0 to 99) and seconds (0 to 59), and onValueChange copies their values into
 * minutes and seconds. The command methods send text through TimerUtil, using sendData when kind
 * is 1 and sendData2 when kind is 2, and send nothing for any other kind. init must run first,
 * because the lateinit activity and pickers are only set there. toStart sends the length, then
 * queues message 100 so that the handler sends Start one second later.
 */
package com.zq.jsqdemo.page.timer.viewmodel

import android.app.Activity
import android.os.Handler
import androidx.lifecycle.ViewModel
import com.shawnlin.numberpicker.NumberPicker
import com.zq.jsqdemo.R
import com.zq.jsqdemo.utils.TimerUtil

class DownTimeViewModel : ViewModel(), NumberPicker.OnValueChangeListener {

    lateinit var activity: Activity
    lateinit var numberPicker1: NumberPicker
    lateinit var numberPicker2: NumberPicker
    var minutes: Int = 0
    var seconds: Int = 0
    lateinit var formatter: NumberPicker.Formatter
    var kind = 0
    fun init(activity: Activity) {
        this.activity = activity
        initView()
    }

    fun initView() {

        kind = activity.intent.getIntExtra("kind",0)

        if (kind==1){
            TimerUtil.sendData("Mode:11")
        }else if (kind==2){
            TimerUtil.sendData2("Mode:2")
        }


        numberPicker1 = activity.findViewById(R.id.number_picker1)
        numberPicker2 = activity.findViewById(R.id.number_picker2)

        numberPicker1.minValue = 0
        numberPicker1.maxValue = 99
        numberPicker1.value = 0
        numberPicker1.setWrapSelectorWheel(true)
        numberPicker1.setOnValueChangedListener(this)
        // Pads single digits, so 5 shows as "05".
        formatter = NumberPicker.Formatter { value -> if (value < 10) "0$value" else "$value" }
        numberPicker1.setFormatter(formatter)

        numberPicker2.minValue = 0
        numberPicker2.maxValue = 59
        numberPicker2.value = 0
        numberPicker2.setWrapSelectorWheel(true)
        numberPicker2.setOnValueChangedListener(this)
        formatter = NumberPicker.Formatter { value -> if (value < 10) "0$value" else "$value" }
        numberPicker2.setFormatter(formatter)

    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Both pickers are read on every change, so minutes and seconds match both wheels
        // whichever one moved.
        minutes = numberPicker1.value
        seconds = numberPicker2.value
    }
    fun toBack(){
        activity.finish()
    }
    fun toFinish(){
        // A Start still queued by toStart would reach the device after this Reset.
        handler.removeMessages(100)
        if (kind==1){
            TimerUtil.sendData("Reset")
        }else if (kind==2){
            TimerUtil.sendData2("Reset")
        }
        activity.finish()
    }

    fun toStart(){
        if (kind==1){
            // The length is sent in whole seconds: 2 minutes 30 seconds gives "Down:150", and the
            // wheels allow at most 99*60+59 = 5999.
            TimerUtil.sendData("Down:${minutes*60+seconds}")
        }else if (kind==2){
            TimerUtil.sendData2("Down:${minutes*60+seconds}")
        }
        // send "Start" one second after the countdown length
        handler.sendEmptyMessageDelayed(100,1000)
    }
    fun toStop(){
        if (kind==1){
            TimerUtil.sendData("Stop")
        }else if (kind==2){
            TimerUtil.sendData2("Stop")
        }
    }
    fun toFuwei(){
        if (kind==1){
            TimerUtil.sendData("Reset")
        }else if (kind==2){
            TimerUtil.sendData2("Reset")
        }
    }
    /**
     * Built without a Looper argument, so it uses the looper of the thread that creates this
     * ViewModel.
     */
    val handler = Handler(Handler.Callback {
        when(it.what){
            100 ->{
                if (kind==1){
                    TimerUtil.sendData("Start")
                }else if (kind==2){
                    TimerUtil.sendData2("Start")
                }
            }
        }
        // Returning false also lets the Handler's own handleMessage run, which is not overridden
        // here.
        return@Callback false
    })

}
