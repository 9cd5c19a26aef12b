/*
 * Shows a centred dialog with a text field. Confirm passes the field's current text to the
 * listener and closes, and cancel just closes. initView finds the two buttons and the field in the
 * dialog window, and onClick tells the buttons apart by id.
 */
package com.zq.jsqdemo.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.zq.jsqdemo.R;

/**
 * 重命名弹窗：确定时把输入框的文字交给监听器并关闭。
 */
public class Dialog_rename extends AbstractDialog implements View.OnClickListener {
    private TextView tv_commit;
    private TextView tv_cancel;
    private EditText et_name;
    private ChooseListern chooseListern;

    public Dialog_rename(Context context) {
        super(context);
    }

    /**
     * Read only when confirm is tapped, so it may be set after showDialog.
     */
    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                if (chooseListern != null) {
                    // The text is passed as typed, with no trimming or check, so an empty field
                    // gives the listener an empty string.
                    chooseListern.onChange(et_name.getText().toString());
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
        this.showDialog(R.layout.dialog_rename_layout, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        tv_commit = window.findViewById(R.id.tv_commit);
        tv_cancel = window.findViewById(R.id.tv_cancel);
        et_name = window.findViewById(R.id.et_name);

        tv_commit.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    public interface ChooseListern {
        void onChange(String newName);
    }

    @Override
    public void cancelListern(AlertDialog mDialog) {

    }
}
