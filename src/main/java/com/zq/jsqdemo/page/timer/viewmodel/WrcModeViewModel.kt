package com.zq.jsqdemo.page.timer.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zq.jsqdemo.R
import com.zq.jsqdemo.dialog.Dialog_choosetime
import com.zq.jsqdemo.dialog.Dialog_repeat
import com.zq.jsqdemo.page.timer.WrcCommitActivity
import com.zq.jsqdemo.page.timer.adapter.WrcCommitAdapter
import com.zq.jsqdemo.page.timer.bean.WrcBean
import com.zq.jsqdemo.utils.TimerUtil

/**
 * WRC 模式：添加时段、设置循环次数，提交后发给计时器并打开 WrcCommitActivity
 */
class WrcModeViewModel : ViewModel() {

    lateinit var activity: Activity
    lateinit var adapter: WrcCommitAdapter

    /**
     * 1 sends commands through sendData and 2 through sendData2; any other value sends nothing.
     */
    var kind = 0

    /**
     * "Mode:7" for kind 1, "Mode:5" for kind 2; it also heads the CT and RT commands.
     */
    var mode: String? = null
    var loop = ObservableField("1")

    /**
     * The intervals, in seconds, in the order they were added. Held here, so a recreated screen
     * shows the same list.
     */
    val list = ArrayList<WrcBean>()

    fun init(activity: Activity) {
        this.activity = activity
        initView()
    }

    fun initView() {
        kind = activity.intent.getIntExtra("kind", 0)

        // Selects the WRC mode on the device as soon as the screen opens.
        if (kind == 1) {
            mode = "Mode:7"
            TimerUtil.sendData(mode)
        } else if (kind == 2) {
            mode = "Mode:5"
            TimerUtil.sendData2(mode)
        }

        val recycleview = activity.findViewById<RecyclerView>(R.id.recycleview)
        adapter = WrcCommitAdapter(activity)
        recycleview.adapter = adapter
        recycleview.layoutManager = LinearLayoutManager(activity)
        adapter.setdata(list)
    }

    fun toBack() {
        activity.finish()
    }

    fun changeLoop() {
        val repeat = Dialog_repeat(activity, 3).apply {
            showDialog()
        }
        repeat.ChooseListern(object : Dialog_repeat.ChooseListern {
            override fun onChange(count: Int) {
                loop.set(count.toString())
            }
        })
    }

    fun addTime() {
        val time = Dialog_choosetime(activity, 3).apply {
            showDialog()
        }
        time.ChooseListern(object : Dialog_choosetime.ChooseListern {
            override fun onChange(hours: Int, minutes: Int, seconds: Int) {
                // Named by its place in the list, e.g. the third interval is "时段3".
                list.add(WrcBean(activity.getString(R.string.wrcmode_shiduan) + (list.size + 1), hours * 3600 + minutes * 60 + seconds))
                adapter.setdata(list)
            }
        })
    }

    /**
     * Sends the loop and the intervals, e.g. loop 3 with 30 s and 1 min 30 s on kind 1 gives
     * "Mode:7;CT:3" then "Mode:7;RT:30,90", and opens the commit screen with them.
     */
    fun toCommit() {
        val times = list.joinToString(",") { it.duration.toString() }
        if (kind == 1) {
            TimerUtil.sendData("$mode;CT:${loop.get()}")
            TimerUtil.sendData("$mode;RT:$times")
        } else if (kind == 2) {
            TimerUtil.sendData2("$mode;CT:${loop.get()}")
            TimerUtil.sendData2("$mode;RT:$times")
        }

        val bundle = Bundle()
        // WrcCommitActivity reads the list back with getSerializable; an ArrayList is both.
        bundle.putParcelableArrayList("list", ArrayList(list))
        bundle.putString("loop", loop.get())
        bundle.putInt("kind", kind)
        val intent = Intent(activity, WrcCommitActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
