/*
 * Bottom sheet that picks one duration. Tapping the time field opens Dialog_choosetime with type
 * 2, and its callback turns the picked values into a duration string shown on that field. Commit
 * passes that string to the optional listener and cancels the dialog. If the user commits without
 * picking, "00:00:01" is reported.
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

public class Dialog_chooserest extends AbstractDialog implements View.OnClickListener{
    private TextView tv_commit;
    private TextView tv_time;
    private ChooseListern chooseListern;

    /**
     * Same as the picker's initial 0 minutes and 1 second, so an untouched pick and no pick report
     * the same duration.
     */
    private String duration = "00:00:01";
    private String title;
    private Context context;
    public Dialog_chooserest(Context context, String title) {
        super(context);
        this.context = context;
        this.title = title;
    }

    public void ChooseListern(ChooseListern chooseListern){
        this.chooseListern = chooseListern;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_commit:
                // Without a listener the duration is dropped, but the dialog still closes.
                if (chooseListern != null){
                    chooseListern.onChange(duration);
                }
                cancelDialog();
                break;
            case R.id.tv_time:
                // Type 2 keeps the picker's default description, since only type 3 changes it.
                Dialog_choosetime dialogChoosetime = new Dialog_choosetime(context, 2);
                dialogChoosetime.showDialog();
                dialogChoosetime.ChooseListern(new Dialog_choosetime.ChooseListern() {
                    @Override
                    public void onChange(int h,int m,int s) {
                        // The hour from this picker is 0, so for example 1 minute 30 seconds gives
                        // 0 + 60 + 30 = 90 seconds before formatting.
                        duration = SecondUtil.getTimeStrBySecond(h*3600+m*60+s);
                        tv_time.setText(duration);
                    }
                });
                break;

        }
    }

    @Override
    public void showDialog() {
        this.showDialog(R.layout.dialog_chooserest_layout, Gravity.BOTTOM,false);
    }

    @Override
    public void initView(Window window) {
        tv_commit = window.findViewById(R.id.tv_commit);
        tv_time = window.findViewById(R.id.tv_time);

        tv_commit.setOnClickListener(this);
        tv_time.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    public interface ChooseListern{
       void onChange(String duration);
    }

    @Override
    public void cancelListern(AlertDialog mDialog) {

    }
}
