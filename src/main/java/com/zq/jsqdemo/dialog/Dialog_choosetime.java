/*
 * Centred picker with two wheels, minutes and seconds, each 0–59, two-digit and wrapping, starting
 * at 0 minutes and 1 second. Each wheel change re-reads both values. The commit button passes
 * hour, minute and second to the optional listener and cancels the dialog, and callers combine the
 * three into total seconds. The type given to the constructor is used only in initView, where type
 * 3 replaces the description text.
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
 * Centred minute/second picker that reports (hour, minute, second) on commit.
 */
public class Dialog_choosetime extends AbstractDialog implements View.OnClickListener, NumberPicker.OnValueChangeListener {
    private TextView tv_commit;
    /**
     * hour is never assigned, so the first value passed on commit is always 0.
     */
    private int hour = 0;
    private int minute = 0;
    /**
     * Starts at 1 to match the second wheel's initial value, so a commit with no wheel moved
     * reports 0, 0, 1.
     */
    private int second = 1;
    private NumberPicker number_picker2;
    private NumberPicker number_picker3;
    private ChooseListern chooseListern;
    /**
     * Only 3 has an effect, setting the description to R.string.xuanzeshijian; any other value
     * keeps the layout's text.
     */
    private int type = 0;
    private TextView tv_describe;

    private Context context;
    public Dialog_choosetime(Context context,int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Both wheels are re-read whichever picker fired, so the fields follow every change that
        // reaches this listener.
        minute = number_picker2.getValue();
        second = number_picker3.getValue();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_commit:
                if (chooseListern != null){
                    // Without a listener the values are dropped; the dialog closes either way.
                    chooseListern.onChange(hour,minute,second);
                }
                cancelDialog();
                break;
        }
    }

    @Override
    public void showDialog() {
        this.showDialog(R.layout.dialog_choosetime_layout, Gravity.CENTER,false);
    }

    @Override
    public void initView(Window window) {
        tv_commit = window.findViewById(R.id.tv_commit);
        tv_describe = window.findViewById(R.id.tv_describe);
        number_picker2 = window.findViewById(R.id.number_picker2);
        number_picker3 = window.findViewById(R.id.number_picker3);

        tv_commit.setOnClickListener(this);

        number_picker2.setMinValue(0);
        number_picker2.setMaxValue(59);
        number_picker2.setValue(0);
        number_picker2.setWrapSelectorWheel(true);
        number_picker2.setOnValueChangedListener(this);
        number_picker2.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                // Pads values below 10, so 5 shows as "05" and 42 as "42".
                if (i < 10){
                    return "0" + i;
                }else {
                    return "" + i;
                }
            }
        });


        number_picker3.setMinValue(0);
        number_picker3.setMaxValue(59);
        number_picker3.setValue(1);
        number_picker3.setWrapSelectorWheel(true);
        number_picker3.setOnValueChangedListener(this);
        number_picker3.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                if (i < 10){
                    return "0" + i;
                }else {
                    return "" + i;
                }
            }
        });

        // Runs after the wheels are set up; for any other type tv_describe keeps the text from the
        // layout.
        if (type == 3){
            tv_describe.setText(context.getString(R.string.xuanzeshijian));
        }

    }

    @Override
    public void initData() {

    }

    public interface ChooseListern{
        /**
         * minute and second lie in 0–59, the range of the wheels.
         */
        void onChange(int hour,int minute,int second);
    }

    @Override
    public void cancelListern(AlertDialog mDialog) {

    }
}
