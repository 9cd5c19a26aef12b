/*
 * Centred picker for hours, minutes and seconds. initView sets up three wheels: 0–23 for the first
 * and 0–59 for the other two, each starting at 0, wrapping, and showing two digits. Each wheel
 * change re-reads all three values into hour, minute and second. The commit button passes them to
 * the optional listener and cancels the dialog, so if no wheel moved the listener gets 0, 0, 0.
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

public class Dialog_1224 extends AbstractDialog implements View.OnClickListener, NumberPicker.OnValueChangeListener {
    private TextView tv_commit;
    /**
     * Kept in step with the wheels by onValueChange; they stay 0 until a wheel moves, which
     * matches the wheels' initial values.
     */
    private int hour = 0;
    private int minute = 0;
    private int second = 0;
    private NumberPicker number_picker1;
    private NumberPicker number_picker2;
    private NumberPicker number_picker3;
    private ChooseListern chooseListern;

    private Context context;

    public Dialog_1224(Context context) {
        super(context);
        this.context = context;
    }

    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // All three wheels are re-read whichever picker fired, so the fields match every wheel
        // after any change that reaches this listener.
        hour = number_picker1.getValue();
        minute = number_picker2.getValue();
        second = number_picker3.getValue();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Without a listener the dialog still closes and the picked values are dropped.
                if (chooseListern != null) {
                    chooseListern.onChange(hour, minute, second);
                }
                cancelDialog();
                break;
            default:
                break;
        }
    }


    @Override
    public void showDialog() {
        this.showDialog(R.layout.dialog_1224_layout, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        tv_commit = window.findViewById(R.id.tv_commit);
        number_picker1 = window.findViewById(R.id.number_picker1);
        number_picker2 = window.findViewById(R.id.number_picker2);
        number_picker3 = window.findViewById(R.id.number_picker3);

        tv_commit.setOnClickListener(this);

        //设置显示内容部分
        number_picker1.setMinValue(0);
        number_picker1.setMaxValue(23);
        number_picker1.setValue(0);
        // With wrapping, scrolling past 23 continues at 0, and scrolling below 0 continues at 23.
        number_picker1.setWrapSelectorWheel(true);
        number_picker1.setOnValueChangedListener(this);
        // Pads single digits, so 7 shows as "07" and 12 as "12"; only the label changes, and
        // getValue still returns the int.
        number_picker1.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                if (i < 10) {
                    return "0" + i;
                } else {
                    return "" + i;
                }
            }
        });

        number_picker2.setMinValue(0);
        // Minute wheel, 0–59, listened to and formatted like the hour wheel.
        number_picker2.setMaxValue(59);
        number_picker2.setValue(0);
        number_picker2.setWrapSelectorWheel(true);
        number_picker2.setOnValueChangedListener(this);
        number_picker2.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                if (i < 10) {
                    return "0" + i;
                } else {
                    return "" + i;
                }
            }
        });

        number_picker3.setMinValue(0);
        // Second wheel, with the same range, start value and formatting as the minute wheel.
        number_picker3.setMaxValue(59);
        number_picker3.setValue(0);
        number_picker3.setWrapSelectorWheel(true);
        number_picker3.setOnValueChangedListener(this);
        number_picker3.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                if (i < 10) {
                    return "0" + i;
                } else {
                    return "" + i;
                }
            }
        });


    }

    @Override
    public void initData() {

    }

    public interface ChooseListern {
        /**
         * Values stay within the wheel ranges: hour 0–23, minute and second 0–59.
         */
        void onChange(int hour, int minute, int second);
    }

    @Override
    public void cancelListern(AlertDialog mDialog) {

    }
}
