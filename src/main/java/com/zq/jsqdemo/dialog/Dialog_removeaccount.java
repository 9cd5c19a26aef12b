/*
 * Reuses the logout dialog's buttons, click handling and listener with its own layout, so that
 * layout must contain views with ids tv_commit and tv_cancel.
 */
package com.zq.jsqdemo.dialog;

import android.content.Context;
import android.view.Gravity;

import com.zq.jsqdemo.R;

/**
 * 删除账号确认框：同退出登录确认框，确定回调 onChange() 后关闭，取消只关闭。
 */
public class Dialog_removeaccount extends Dialog_logout {

    public Dialog_removeaccount(Context context) {
        super(context);
    }

    @Override
    public void showDialog() {
        this.showDialog(R.layout.dialog_removeaccount_layout, Gravity.CENTER, false);
    }
}
