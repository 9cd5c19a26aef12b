/*
 * Bottom sheet that collects a duration and a repeat count for the name shown in tv_name. Tapping
 * the time field opens Dialog_choosetime, and tapping the count field opens Dialog_repeat. Their
 * callbacks update duration or count and refresh the matching label. Commit hands the current
 * duration and count to the optional listener and cancels this dialog.
 */
package com.zq.jsqdemo.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.utils.SecondUtil;

public class Dialog_chooseaction extends AbstractDialog implements View.OnClickListener {
    private TextView tv_commit;
    private TextView tv_num;
    private TextView tv_time;
    private TextView tv_name;
    private ChooseListern chooseListern;

    /**
     * Defaults reported when the user commits without opening either picker: a count of 1 and a
     * duration of "00:00:01".
     */
    private int count = 1;
    private String duration = "00:00:01";
    private String name;
    private Context context;

    public Dialog_chooseaction(Context context,String name) {
        super(context);
        this.context = context;
        this.name=name;
    }

    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                if (chooseListern != null) {
                    chooseListern.onChange(duration, count);
                }
                cancelDialog();
                break;
            case R.id.tv_time:
                // Type 1 is passed through to Dialog_choosetime, where only type 3 changes the
                // description text, so the default text stays.
                Dialog_choosetime dialogChoosetime = new Dialog_choosetime(context, 1);
                dialogChoosetime.showDialog();
                // The listener is attached after showDialog; this works because the picker only
                // calls back from its commit click, which comes later.
                dialogChoosetime.ChooseListern(new Dialog_choosetime.ChooseListern() {
                    @Override
                    public void onChange(int h,int m,int s) {
                        // Converts to total seconds before formatting: h=0, m=2, s=5 gives 0*3600
                        // + 2*60 + 5 = 125.
                        duration= SecondUtil.getTimeStrBySecond(h*3600+m*60+s);
                        tv_time.setText(duration);
                    }
                });

                break;
            case R.id.tv_num:
                Dialog_repeat dialogRepeat = new Dialog_repeat(context, 2);
                dialogRepeat.showDialog();
                dialogRepeat.ChooseListern(new Dialog_repeat.ChooseListern() {
                    @Override
                    public void onChange(int repeat) {
                        count=repeat;
                        // Concatenating with "" turns the int into text; passing the int straight
                        // to setText would be read as a string resource id.
                        tv_num.setText(""+repeat);
                    }
                });

                break;
            default:
                break;
        }
    }


    @Override
    public void showDialog() {
        this.showDialog(R.layout.dialog_chooseaction_layout, Gravity.BOTTOM, false);
    }

    @Override
    public void initView(Window window) {
        tv_commit = window.findViewById(R.id.tv_commit);
        tv_num = window.findViewById(R.id.tv_num);
        tv_time = window.findViewById(R.id.tv_time);
        tv_name = window.findViewById(R.id.tv_name);

        tv_commit.setOnClickListener(this);
        tv_num.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_name.setText(name);
    }

    @Override
    public void initData() {

    }

    public interface ChooseListern {
        void onChange(String duration, int count);
    }

    @Override
    public void cancelListern(AlertDialog mDialog) {

    }
}
