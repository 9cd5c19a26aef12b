/*
 * Shows a centred number picker for a count from 1 to 99, hands the chosen count to the listener
 * when commit is tapped, and then closes. The constructor stores the context for the title strings
 * along with the type. initView sets the picker range, registers this object as the value listener
 * and picks the title. onValueChange keeps count in step with the picker, and onClick reports it.
 * Only the commit button is wired here, so any other id falls to default.
 */
package com.zq.jsqdemo.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;
import com.zq.jsqdemo.R;

/**
 * Centred count picker (1–99) that reports the count on commit. type only picks the title:
 * 1 group loop, 2 action count, 3 loop.
 */
public class Dialog_repeat extends AbstractDialog implements View.OnClickListener, NumberPicker.OnValueChangeListener {
    private TextView tv_commit;
    private TextView tv_title;
    private NumberPicker number_picker;
    private ChooseListern chooseListern;
    /**
     * Matches the picker's start value, so an untouched commit yields 1.
     */
    private int count = 1;
    private int type = 0;

    private Context context;

    public Dialog_repeat(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Reads the picker rather than newVal; both give the new number after a change, so
        // scrolling from 5 to 6 stores 6.
        count = number_picker.getValue();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                if (chooseListern != null) {
                    chooseListern.onChange(count);
                }
                cancelDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showDialog() {
        this.showDialog(R.layout.dialog_repeat_layout, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        tv_commit = window.findViewById(R.id.tv_commit);
        tv_title = window.findViewById(R.id.tv_title);
        number_picker = window.findViewById(R.id.number_picker);

        tv_commit.setOnClickListener(this);

        number_picker.setMinValue(1);
        number_picker.setMaxValue(99);
        number_picker.setValue(1);
        // With wrapping on, scrolling past 1 reaches 99 and scrolling past 99 reaches 1.
        number_picker.setWrapSelectorWheel(true);
        number_picker.setOnValueChangedListener(this);

        if (type == 1) {
            tv_title.setText(context.getString(R.string.repeat_title_group));
        } else if (type == 2) {
            tv_title.setText(context.getString(R.string.repeat_title_action));
        } else {
            tv_title.setText(context.getString(R.string.repeat_title_loop));
        }
    }

    @Override
    public void initData() {

    }

    public interface ChooseListern {
        void onChange(int count);
    }

    @Override
    public void cancelListern(AlertDialog mDialog) {

    }
}
