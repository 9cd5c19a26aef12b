/*
 * Shows a centred confirmation dialog that calls the registered listener and then closes when
 * confirm is tapped; cancel closes without calling it. initView finds both buttons in the dialog
 * window and routes their clicks to onClick.
 */
package com.zq.jsqdemo.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.jsqdemo.R;

/**
 * 退出登录确认框：确定回调 onChange() 后关闭，取消只关闭。
 */
public class Dialog_logout extends AbstractDialog implements View.OnClickListener {
    private TextView tv_commit;
    private TextView tv_cancel;
    private ChooseListern chooseListern;

    public Dialog_logout(Context context) {
        super(context);
    }

    /**
     * onClick reads this field only when confirm is tapped, so it may be set before or after
     * showDialog; with no listener, confirm just closes.
     */
    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id, so any layout shown through this class needs views
        // with these two ids.
        switch (v.getId()) {
            case R.id.tv_commit:
                if (chooseListern != null) {
                    chooseListern.onChange();
                }
                cancelDialog();
                break;
            case R.id.tv_cancel:
                cancelDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showDialog() {
        this.showDialog(R.layout.dialog_logout_layout, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        tv_commit = window.findViewById(R.id.tv_commit);
        tv_cancel = window.findViewById(R.id.tv_cancel);

        tv_commit.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    public interface ChooseListern {
        void onChange();
    }

    @Override
    public void cancelListern(AlertDialog mDialog) {

    }
}
