/*
 * Hosts the two clock pages in one container and switches between them by visibility. initView
 * adds both fragments once, with the stopwatch hidden, and each tab click shows one page, hides
 * the other and recolours the two tabs. Both fragments stay added the whole time, so switching
 * tabs destroys neither.
 */
package com.zq.jsqdemo.page.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.base.BaseActivity;

/**
 * 在线计时：正计时（UpFragment）和秒表（StopwatchFragment）两个 tab，用 show/hide 切换，
 * 所以被隐藏的一页会收到 onHiddenChanged。
 */
public class OnlineClockTrainActivity extends BaseActivity {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_tab_up)
    TextView tvTabUp;
    @BindView(R.id.tv_tab_stopwatch)
    TextView tvTabStopwatch;
    UpFragment upFragment;
    StopwatchFragment stopwatchFragment;

    @Override
    public void initView() {
        // A recreated screen gets its two pages back from the fragment manager.
        upFragment = (UpFragment) getSupportFragmentManager().findFragmentByTag("up");
        stopwatchFragment = (StopwatchFragment) getSupportFragmentManager().findFragmentByTag("stopwatch");
        // Both pages are added in one transaction, so finding "up" means "stopwatch" was restored
        // too; only a fresh start creates them, which keeps a recreated screen from stacking
        // duplicate fragments.
        if (upFragment == null) {
            upFragment = new UpFragment();
            stopwatchFragment = new StopwatchFragment();
            // Adding both now and hiding the stopwatch makes the up page the one shown first.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_clock, upFragment, "up")
                    .add(R.id.fl_clock, stopwatchFragment, "stopwatch")
                    .hide(stopwatchFragment)
                    .commit();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_online_clock_train;
    }

    /**
     * Shows one page and hides the other, and marks the shown page's tab.
     */
    private void showTab(Fragment show, Fragment hide, TextView on, TextView off) {
        // commit is asynchronous, so the visibility change lands shortly after, while the tab
        // colours change at once.
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
        // black3 marks the shown tab and black4 the other.
        on.setTextColor(ContextCompat.getColor(this, R.color.black3));
        off.setTextColor(ContextCompat.getColor(this, R.color.black4));
    }

    @OnClick({R.id.img_toback, R.id.tv_tab_up, R.id.tv_tab_stopwatch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_tab_up:
                showTab(upFragment, stopwatchFragment, tvTabUp, tvTabStopwatch);
                break;
            case R.id.tv_tab_stopwatch:
                showTab(stopwatchFragment, upFragment, tvTabStopwatch, tvTabUp);
                break;
        }
    }
}
