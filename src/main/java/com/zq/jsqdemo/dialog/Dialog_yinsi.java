/*
 * Shows the privacy consent dialog through the uncancellable show path and reports the user's
 * choice to a single listener. initView wires the agree and refuse buttons. It also uses setLink
 * to turn two phrases inside the content string into clickable, coloured links. The activity
 * passed in supplies the strings and the colour, and it is handed to each TextClick span.
 */
package com.zq.jsqdemo.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.customview.TextClick;

/**
 * 隐私政策弹窗：首次启动时显示，返回键和点击外部都不能关闭。
 * 同意回调 1，不同意回调 2；正文里的《用户协议》《隐私政策》点击后打开 H5Activity。
 */
public class Dialog_yinsi extends AbstractDialog implements View.OnClickListener {
    private TextView tv_content;
    private TextView tv_agree;
    private TextView tv_refuse;
    private YinsibackListener yinsibackListener;

    private Activity activity;

    public Dialog_yinsi(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setYinsibackListener(YinsibackListener yinsibackListener) {
        this.yinsibackListener = yinsibackListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
                // The dialog is closed first: the listener may start another activity or finish this one.
                cancelDialog();
                // With no listener set, either button only closes the dialog and the choice is not
                // reported.
                if (yinsibackListener != null) {
                    yinsibackListener.onBack(1);
                }
                break;
            case R.id.tv_refuse:
                cancelDialog();
                if (yinsibackListener != null) {
                    yinsibackListener.onBack(2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showDialog() {
        this.showDialog_uncancle(R.layout.dialog_yinsi_layout, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        tv_content = window.findViewById(R.id.tv_content);
        tv_agree = window.findViewById(R.id.tv_agree);
        tv_refuse = window.findViewById(R.id.tv_refuse);

        tv_agree.setOnClickListener(this);
        tv_refuse.setOnClickListener(this);

        // Both link phrases must occur inside yinsi_content, because otherwise indexOf returns -1
        // and setSpan gets an invalid range. Only the first occurrence of each phrase becomes a
        // link.
        String content = activity.getString(R.string.yinsi_content);
        String xieyi = activity.getString(R.string.yinsi_xieyi);
        String zhengce = activity.getString(R.string.yinsi_zhengce);
        SpannableString spannableString = new SpannableString(content);
        // TextClick type 2 = 用户协议, 1 = 隐私政策 (the same codes H5Activity reads).
        setLink(spannableString, content.indexOf(xieyi), xieyi.length(), 2);
        setLink(spannableString, content.indexOf(zhengce), zhengce.length(), 1);
        tv_content.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans receive no clicks.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the pressed link from showing a coloured background.
        tv_content.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Applies two spans over the same range, start to start + length; for example, a
     * four-character phrase at index 10 covers 10 to 14. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * inserted at either edge outside the link.
     */
    private void setLink(SpannableString spannableString, int start, int length, int type) {
        spannableString.setSpan(new TextClick(activity, type), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // TextClick keeps the normal text colour, so the links are coloured here.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.main)),
                start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void initData() {

    }

    public interface YinsibackListener {
        void onBack(int kind);
    }

    @Override
    public void cancelListern(AlertDialog mDialog) {

    }
}
