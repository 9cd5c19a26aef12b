/*
 * Runs a stopwatch with laps. A background TrainThread adds the real elapsed time to the shared
 * stopwatch field about every 10 ms and posts message 300, and the main-thread handler then
 * redraws tvTime. Lap presses copy the current time text into the list shown by ClockAdapter.
 * Start, pause/continue and reset switch which controls are visible; pausing only sets a flag the
 * thread checks after its sleep, and reset ends the thread before clearing the time. Hiding the
 * fragment pauses it, and destroying its view ends the thread.
 */
package com.zq.jsqdemo.page.online;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseFragment;
import com.zq.jsqdemo.page.online.adapter.ClockAdapter;
import com.zq.jsqdemo.utils.DoubleUtil;
import com.zq.jsqdemo.utils.SecondUtil;

import java.util.ArrayList;
import java.util.List;

public class StopwatchFragment extends BaseFragment {


    @BindView(R.id.tv_jici)
    TextView tvJici;
    @BindView(R.id.tv_zanting)
    TextView tvZanting;
    @BindView(R.id.tv_kaishi)
    TextView tvKaishi;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fuwei)
    TextView tvFuwei;
    ClockAdapter adapter;
    List<String> list = new ArrayList<>();
    /**
     * Nothing shown sets this to false, so the run loop ends only through the interrupt sent by
     * end().
     */
    boolean isStopWatch = true;
    /**
     * Elapsed time in seconds, advanced each tick by the clock time since the previous one.
     */
    double stopwatch = 0.00;
    /**
     * Null until start is first pressed; each start makes a new instance.
     */
    TrainThread trainThread;

    @Override
    public void initView() {
        adapter = new ClockAdapter(getActivity());
        recycleview.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(manager);
    }

    /**
     * Created with the fragment on the main thread, so handleMessage may touch views that the
     * worker thread must not.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 300) {
                // Seconds are scaled by 100 to hundredths and only the digits before the decimal
                // point are parsed, so 12.34 seconds becomes about 1234 before getTimeStrBySecond3
                // formats it.
                tvTime.setText(SecondUtil.getTimeStrBySecond3(Integer.parseInt(String.valueOf(DoubleUtil.save2(stopwatch*100)).split("\\.")[0])));
            }
            return false;
        }
    });

    @Override
    public int layoutId() {
        return R.layout.fragment_stopwatch;
    }

    @OnClick({R.id.tv_jici, R.id.tv_zanting, R.id.tv_kaishi, R.id.tv_fuwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jici:
                // A lap stores the formatted text, computed the same way as the display, not the
                // number.
                list.add(SecondUtil.getTimeStrBySecond3(Integer.parseInt(String.valueOf(DoubleUtil.save2(stopwatch*100)).split("\\.")[0])));
                adapter.setdata(list);
                // Keeps the newest lap in view.
                recycleview.scrollToPosition(adapter.getItemCount() - 1);
                break;
            case R.id.tv_zanting:
                // While paused, lap is hidden and reset shown; while running, lap is shown and
                // reset hidden.
                if (trainThread.suspended) {
                    trainThread.resumeThread();
                    tvZanting.setText(getResources().getString(R.string.zanting));
                    tvJici.setVisibility(View.VISIBLE);
                    tvFuwei.setVisibility(View.GONE);
                } else {
                    // Only sets the flag; the worker blocks once its current 10 ms sleep ends.
                    trainThread.suspend();
                    tvZanting.setText(getResources().getString(R.string.jixu));
                    tvJici.setVisibility(View.GONE);
                    tvFuwei.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_kaishi:
                // The new thread continues from stopwatch's current value, which only reset sets
                // back to 0.
                trainThread = new TrainThread();
                trainThread.start();
                tvKaishi.setVisibility(View.GONE);
                tvZanting.setVisibility(View.VISIBLE);
                tvJici.setVisibility(View.VISIBLE);
                tvFuwei.setVisibility(View.GONE);
                tvZanting.setText(getResources().getString(R.string.zanting));
                break;
            case R.id.tv_fuwei:
                // The thread is ended before the time is cleared, so no step lands after the reset.
                if (trainThread != null) {
                    trainThread.end();
                }
                list.clear();
                adapter.setdata(list);
                stopwatch = 0.00;
                tvTime.setText(SecondUtil.getTimeStrBySecond3(0));
                tvZanting.setVisibility(View.GONE);
                tvKaishi.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding pauses rather than resets, so the elapsed time survives; queued redraws are
        // dropped.
        if (hidden) {
            if (trainThread != null) {
                trainThread.suspend();
            }
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The thread is ended and joined before pending messages are cleared, so none is posted to
        // views being torn down.
        if (trainThread != null) {
            trainThread.end();
        }
        handler.removeCallbacksAndMessages(null);
    }

    public class TrainThread implements Runnable {
        private Thread t;
        /**
         * Volatile so the worker sees a pause set on the main thread without taking the lock.
         */
        volatile boolean suspended = false;

        @Override
        public void run() {
            long last = SystemClock.elapsedRealtime();
            while (isStopWatch) {
                // Adds the clock time since the last step, so sleep overhead does not slow it.
                long now = SystemClock.elapsedRealtime();
                stopwatch += (now - last) / 1000.0;
                last = now;
                // Each step posts a message instead of touching the view, since views belong to
                // the main thread.
                Message message = new Message();
                message.what = 300;
                handler.sendMessage(message);
                try {
                    // Limits redraws to roughly 100 a second.
                    Thread.sleep(10);
                    synchronized (this) {
                        while (suspended) {
                            wait();
                            // The paused time is not counted.
                            last = SystemClock.elapsedRealtime();
                        }
                    }
                } catch (InterruptedException e) {
                    // end() interrupts the sleep or the wait: this thread is done.
                    break;
                }
            }
        }

        private void start() {
            // A second call on the same instance does nothing.
            if (t == null) {
                t = new Thread(this);
                t.start();
            }
        }

        private void suspend() {
            suspended = true;
        }

        /**
         * Ends the thread and waits for it, so it no longer writes stopwatch.
         */
        private void end() {
            t.interrupt();
            try {
                t.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        synchronized void resumeThread() {
            suspended = false;
            // notify needs the lock held, hence synchronized; it wakes the worker from wait(),
            // after which it resets last.
            notify();
        }
    }
}
