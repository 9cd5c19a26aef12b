/*
 * Backs a stopwatch screen. init stores the Activity, reads kind from its intent and sends a mode
 * command: Mode:8 through TimerUtil.sendData for kind 1, or Mode:3 through sendData2 for kind 2.
 * The other methods send fixed Start, Stop and Reset commands in the same way. Any other kind
 * sends nothing, and init must run before any other method.
 */
package com.zq.jsqdemo.page.timer.viewmodel

import android.app.Activity

import androidx.lifecycle.ViewModel

import com.zq.jsqdemo.utils.TimerUtil

/**
 * 秒表
 */
class StopWatchViewModel : ViewModel() {
    
    lateinit var activity: Activity
    
    var kind = 0
    
    fun init(activity: Activity) {
        this.activity = activity
        initView()
    }

    fun initView() {
        kind = activity.intent.getIntExtra("kind", 0)
        if (kind == 1) {
            TimerUtil.sendData("Mode:8")
        } else if (kind == 2){
            TimerUtil.sendData2("Mode:3")
        }
    }

    fun toBack() {
        activity.finish()
    }

    fun toFinish() {
        if (kind == 1) {
            TimerUtil.sendData("Reset")
        } else if (kind == 2){
            TimerUtil.sendData2("Reset")
        }

        activity.finish()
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
    /**
     * Sends the same Reset as toFinish but keeps the screen open.
     */
    fun toFuwei() {
        if (kind == 1) {
            TimerUtil.sendData("Reset")
        } else if (kind == 2){
            TimerUtil.sendData2("Reset")
        }
    }
    

}
