/*
 * Base for pop-ups built on one AlertDialog created in the constructor. A subclass's showDialog
 * calls showDialog(layoutId, gravity, isSystemWindow) or showDialog_uncancle. Both show the
 * dialog, put the layout into its window, make it full width with a transparent background,
 * dimming and the dialog_panel_up_from_bottom animation, then call initView before initData so the
 * views are found first. Only the cancelable path also calls cancelListern. cancelDialog cancels a
 * showing dialog and drops the mDialog reference.
 */
package com.zq.jsqdemo.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.zq.jsqdemo.R;

public abstract class AbstractDialog {

    /** The window type for a dialog over other apps: the overlay type from Android 8 on. */
    private static final int SYSTEM_WINDOW_TYPE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

    public AlertDialog mDialog;

    private Context context;

    public AbstractDialog(Context context) {
        this.context = context;
        mDialog = new AlertDialog.Builder(context).create();
    }

    public abstract void initView(Window window);

    public abstract void initData();


    public abstract void cancelListern(AlertDialog mDialog);

    public abstract void showDialog();

    public void showDialog_uncancle(Integer layoutId, Integer gravity, boolean isSystemWindow) {

        // The window type is set before show() adds the window, because it has to be fixed before
        // the window is added.
        if (isSystemWindow)
            mDialog.getWindow().setType(SYSTEM_WINDOW_TYPE);
        mDialog.show();
        // Set after show(), so the dialog is closed only from code, not by the back key or a touch
        // outside.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        Window window = mDialog.getWindow();
        if (window != null) {
            // Called after show(); the given layout replaces the AlertDialog's own content in the
            // window.
            window.setContentView(layoutId);
            window.setGravity(gravity);

            // Transparent, so only the custom layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.dialog_panel_up_from_bottom);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);

            // initView comes before initData, so data setup can use views looked up in initView.
            initView(window);
            this.initData();
        }
    }


    public void showDialog(Integer layoutId, Integer gravity, boolean isSystemWindow) {

        if (isSystemWindow)
            mDialog.getWindow().setType(SYSTEM_WINDOW_TYPE);

        mDialog.show();
        //在对话框实例化之后调用
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        Window window = mDialog.getWindow();
        if (window != null) {
            window.setContentView(layoutId);

            window.setGravity(gravity);

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.dialog_panel_up_from_bottom);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);

            initView(window);
            this.initData();
            // Called last, after the views exist, with the same dialog instance.
            cancelListern(mDialog);
        }

    }

    public void cancelDialog() {
        // When mDialog is already null the check short-circuits, so a second call does nothing.
        // Because the reference is dropped after a cancel, each instance is shown once and a new
        // instance is needed to show the dialog again.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
            mDialog = null;
        }
    }

}
