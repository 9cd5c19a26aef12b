/*
 * Counts up whole seconds on a round progress bar with a rotating pointer. A TrainThread adds one
 * to the shared uptime each second and posts message 100, and the main-thread handler then moves
 * the progress, turns the pointer and redraws tvTime. initUpMode is the reset: it ends any running
 * thread and sets the counter, pointer and bar back to zero. It runs on setup, on the reset button
 * and whenever the fragment is hidden. Pausing only sets a flag that is checked after each
 * one-second sleep.
 */
package com.zq.jsqdemo.page.online;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseFragment;
import com.zq.jsqdemo.customview.RoundProgressBar;
import com.zq.jsqdemo.utils.DpAndPxUtil;
import com.zq.jsqdemo.utils.SecondUtil;

public class UpFragment extends BaseFragment{


    @BindView(R.id.rpb)
    RoundProgressBar rpb;
    @BindView(R.id.img_zhizhen)
    ImageView imgZhizhen;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fuwei)
    TextView tvFuwei;
    @BindView(R.id.tv_kaishi)
    TextView tvKaishi;
    @BindView(R.id.tv_zanting)
    TextView tvZanting;
    float rotation = 0;
    int uptime = 0;
    TrainThread trainThread;
    boolean isUp = true;

    @Override
    public void initView() {
        // The ring is 18 dp wide in pixels, over a transparent track, with an orange progress
        // colour.
        rpb.setRoundWidth(DpAndPxUtil.dp2px(getActivity(), 18));
        rpb.setRoundColor(Color.TRANSPARENT);
        rpb.setRoundProgressColor(Color.parseColor("#FF8A3B"));
        initUpMode();
    }

    private void initUpMode() {
        // Ends and joins the old thread before zeroing, so it cannot increment uptime after the
        // reset.
        if (trainThread != null) {
            trainThread.end();
        }
        tvKaishi.setVisibility(View.VISIBLE);
        tvZanting.setVisibility(View.GONE);
        tvZanting.setText(getResources().getString(R.string.zanting));
        uptime = 0;
        rotation = 0;
        imgZhizhen.setRotation(rotation);
        tvTime.setText(SecondUtil.getTimeStrBySecond(uptime));
        rpb.setWise(true);
        // The bar's range is 60 one-second steps.
        rpb.setMaxProgress(60);
        rpb.setCurrentProgress(uptime);
    }

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 100) {
                rpb.setCurrentProgress(uptime);
                // The pivot is set when a tick is drawn because the measured size is known only
                // after layout; it sits 2 dp above the bottom centre.
                imgZhizhen.setPivotX(imgZhizhen.getMeasuredWidth() / 2);
                imgZhizhen.setPivotY(imgZhizhen.getMeasuredHeight() - DpAndPxUtil.dp2px(getActivity(), 2));
                // Turns the pointer 0.1 degree per tick, so 60 seconds give 6 degrees.
                rotation += 0.1;
                imgZhizhen.setRotation(rotation);
                tvTime.setText(SecondUtil.getTimeStrBySecond(uptime));
            }
            return false;
        }
    });

    @Override
    public int layoutId() {
        return R.layout.fragment_up;
    }

    @OnClick({R.id.tv_fuwei, R.id.tv_kaishi, R.id.tv_zanting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fuwei:
                initUpMode();
                break;
            case R.id.tv_kaishi:
                // The new thread counts on from the current uptime, which initUpMode keeps at 0
                // after a reset.
                trainThread = new TrainThread();
                trainThread.start();
                tvKaishi.setVisibility(View.GONE);
                tvZanting.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_zanting:
                if (trainThread.suspended) {
                    trainThread.resumeThread();
                    tvZanting.setText(getResources().getString(R.string.zanting));
                } else {
                    trainThread.suspend();
                    tvZanting.setText(getResources().getString(R.string.jixu));
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Unlike the stopwatch, hiding resets the count; the thread is ended before pending
            // messages are cleared, so none is posted afterwards.
            initUpMode();
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (trainThread != null) {
            trainThread.end();
        }
        handler.removeCallbacksAndMessages(null);
    }

    public class TrainThread implements Runnable {
        private Thread t;
        volatile boolean suspended = false;

        @Override
        public void run() {
            while (isUp) {
                // Incremented before the sleep, so 1 second shows right after start and right
                // after a resume.
                uptime = uptime + 1;
                Message message = new Message();
                message.what = 100;
                handler.sendMessage(message);
                try {
                    Thread.sleep(1000);
                    synchronized (this) {
                        while (suspended) {
                            wait();
                        }
                    }
                } catch (InterruptedException e) {
                    // end() interrupts the sleep or the wait: this thread is done.
                    break;
                }
            }
        }

        private void start() {
            if (t == null) {
                t = new Thread(this);
                t.start();
            }
        }

        /**
         * Only sets the flag; the worker blocks in wait() once its current sleep ends.
         */
        private void suspend() {
            suspended = true;
        }

        /**
         * Ends the thread and waits for it, so no tick lands after a reset.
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
            // notify needs the lock held, hence synchronized; it wakes the worker from wait().
            notify();
        }
    }
}
