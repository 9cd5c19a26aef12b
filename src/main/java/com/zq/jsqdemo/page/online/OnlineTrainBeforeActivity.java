/*
 * Runs a list of timed segments. initView shows the type, the number of nonzero segments and the
 * summed time. Start walks the list from index 0, and a main-thread tick counts each segment down
 * once a second until showEntry runs past the end. index, remain and paused are shared by the
 * tick, showEntry and the pause button, all on the main thread.
 */
package com.zq.jsqdemo.page.online;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;
import com.zq.jsqdemo.page.online.bean.SingleBean;
import com.zq.jsqdemo.utils.SecondUtil;

import java.util.List;

/**
 * 训练前页：显示类型、段数和总时长；开始后逐段倒计时（每秒一次），可暂停/继续，全部结束后显示训练完成。
 * Started with the Bundle "list" (ArrayList<SingleBean>) and "type".
 */
public class OnlineTrainBeforeActivity extends BaseActivity {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_zanting)
    TextView tvZanting;
    /**
     * Filled once in initView from the "list" extra and not changed afterwards.
     */
    List<SingleBean> list;
    /**
     * 当前段的下标
     */
    int index;
    /**
     * 当前段剩余秒数
     */
    int remain;
    /**
     * True only while a run is stopped by the pause button; start resets it.
     */
    boolean paused;
    /**
     * Bound to the main looper, so tick runs on the UI thread and can set the views directly.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 每秒一次：剩余秒数减一，到 0 时进入下一段
     */
    Runnable tick = new Runnable() {
        @Override
        public void run() {
            // For a 3-second segment, showEntry shows 3, the next two ticks show 2 and 1, and the
            // third reaches 0 and moves on, so each segment lasts its duration in seconds.
            remain--;
            if (remain > 0) {
                tvTime.setText(SecondUtil.getTimeStrBySecond(remain));
                handler.postDelayed(this, 1000);
            } else {
                // showEntry posts the next tick itself, so this branch does not repost.
                index++;
                showEntry();
            }
        }
    };

    @Override
    public void initView() {
        list = (List<SingleBean>) getIntent().getExtras().getSerializable("list");
        tvType.setText(getIntent().getExtras().getString("type"));
        int total = 0;
        int count = 0;
        for (SingleBean bean : list) {
            // 0-second entries add nothing to the total and are not counted as segments.
            total += bean.getDuration();
            // 0-second entries are skipped when the list runs
            if (bean.getDuration() > 0) {
                count++;
            }
        }
        tvCount.setText(count + "");
        tvTotal.setText(SecondUtil.getTimeStrBySecond(total));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_online_train_before;
    }

    /**
     * Shows entry index and starts its countdown; 0-second entries are skipped. Past the last
     * entry it shows the done state, and start can run the list again.
     */
    private void showEntry() {
        // Without this step, an entry of 0 or fewer seconds would be shown and would wait one full
        // tick before moving on.
        while (index < list.size() && list.get(index).getDuration() <= 0) {
            index++;
        }
        // Reached both when the last segment ends and when every segment is 0 seconds long.
        if (index >= list.size()) {
            tvName.setText(getResources().getString(R.string.online_xunlianwancheng));
            tvTime.setText(SecondUtil.getTimeStrBySecond(0));
            tvZanting.setVisibility(View.GONE);
            tvStart.setVisibility(View.VISIBLE);
            return;
        }
        remain = list.get(index).getDuration();
        tvName.setText(list.get(index).getName());
        tvTime.setText(SecondUtil.getTimeStrBySecond(remain));
        // During a run at most one tick is pending. It is posted here or by tick itself, and pause
        // removes it.
        handler.postDelayed(tick, 1000);
    }

    @OnClick({R.id.img_toback, R.id.tv_start, R.id.tv_zanting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_start:
                // Resetting to 0 is what lets the done state run the whole list again.
                index = 0;
                paused = false;
                tvStart.setVisibility(View.GONE);
                tvZanting.setVisibility(View.VISIBLE);
                tvZanting.setText(getResources().getString(R.string.zanting));
                showEntry();
                break;
            case R.id.tv_zanting:
                if (paused) {
                    paused = false;
                    tvZanting.setText(getResources().getString(R.string.zanting));
                    // remain is kept, but the resumed tick waits a full second, so the part of the
                    // current second that had passed before the pause is spent again.
                    handler.postDelayed(tick, 1000);
                } else {
                    paused = true;
                    tvZanting.setText(getResources().getString(R.string.jixu));
                    handler.removeCallbacks(tick);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
