/*
 * Drives a resend-code countdown on a TextView, disabling it and showing whole seconds left on
 * each tick, then re-enabling it with a resend label from the activity's resources.
 */
package com.zq.jsqdemo.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zq.jsqdemo.R;

/**
 * 发送验证码按钮倒计时：计时中不可点击，结束后恢复
 */
public class CountDownTimerUtil extends CountDownTimer {
    private Activity activity;
    private TextView textView;

    public CountDownTimerUtil(Activity activity, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Rounds up, so 4001 ms shows 5s and 1 ms shows 1s.
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(activity.getString(R.string.chongxinhuoqu));
    }
}
