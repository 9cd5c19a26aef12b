/*
 * Bottom sheet with two choices that store a value through SharePreferenceUtil.saveTenSecond and
 * send a Delay command through TimerUtil. Picking text1 saves "Ten" and sends "Delay:1". Picking
 * text2 saves an empty string and sends "Delay:0". Either way the optional listener's onChange
 * runs and the dialog is cancelled, while initView highlights a choice based on the current string
 * given to the constructor.
 */
package com.zq.jsqdemo.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.utils.SharePreferenceUtil;
import com.zq.jsqdemo.utils.TimerUtil;

public class Dialog_10S extends AbstractDialog implements View.OnClickListener {

private TextView text1;
private TextView text2;
private ChooseListern chooseListern;
private String current ;
private Context context;
/**
 * current is read only in initView, where it is compared with the R.string.kaiqi text.
 */
public Dialog_10S(Context context,String current ) {
        super(context);
        this.context=context;
        this.current=current;
        }
/**
 * Must be set before a choice is clicked for the callback to run; without it the value is still
 * saved and sent.
 */
public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
        }
@Override
public void onClick(View v) {
        switch (v.getId()) {
        case R.id.text1:
                // Saves first, then sends, then notifies, then closes, so the listener runs after
                // both calls have been made.
                SharePreferenceUtil.saveTenSecond("Ten");
                TimerUtil.sendData2("Delay:1");
                if (chooseListern != null)
                        {chooseListern.onChange();}
            cancelDialog();
            break;
        case R.id.text2:
                SharePreferenceUtil.saveTenSecond("");
                TimerUtil.sendData2("Delay:0");
                if (chooseListern != null)
                        {chooseListern.onChange();}
            cancelDialog();
            break;
        }
        }


@Override
public void showDialog() {
        this.showDialog(R.layout.item_10s, Gravity.BOTTOM, false);
        }

@Override
public void initView(Window window) {
        text1=window.findViewById(R.id.text1);
        text2=window.findViewById(R.id.text2);
        text1.setOnClickListener(this);
        text2.setOnClickListener(this);
        // When current equals R.string.kaiqi, text1 gets timer_back8 and text2 timer_back9. Any other
        // value, including null, swaps them.
        if(context.getResources().getString(R.string.kaiqi).equals(current)){
                text1.setBackground(context.getResources().getDrawable(R.drawable.timer_back8));
                text2.setBackground(context.getResources().getDrawable(R.drawable.timer_back9));
        }else{
                text2.setBackground(context.getResources().getDrawable(R.drawable.timer_back8));
                text1.setBackground(context.getResources().getDrawable(R.drawable.timer_back9));
        }
        }

@Override
public void initData() {

        }

/**
 * Carries no value; it only signals that one of the two choices was made.
 */
public interface ChooseListern {
    void onChange();

}



@Override
public void cancelListern(AlertDialog mDialog) {

        }
}
