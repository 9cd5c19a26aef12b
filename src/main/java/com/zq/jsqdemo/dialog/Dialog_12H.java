/*
 * Bottom sheet with two choices that store a value through SharePreferenceUtil.saveTwelve and send
 * an H24 command through TimerUtil. Picking text1 saves "Twelve" and sends "H24:0". Picking text2
 * saves an empty string and sends "H24:1". In both cases the optional listener is notified and the
 * dialog cancelled; initView gives timer_back8 to the option matching the current string passed
 * in.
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

public class Dialog_12H extends AbstractDialog implements View.OnClickListener {

private TextView text1;
private TextView text2;
private ChooseListern chooseListern;
private String current ;
private Context context;
/**
 * current is used only in initView; a null value fails the equals check, so text2 gets the
 * timer_back8 background.
 */
public Dialog_12H(Context context,String current) {
        super(context);
        this.context=context;
        this.current=current;
        }
public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
        }
@Override
public void onClick(View v) {
        switch (v.getId())
        {
        case R.id.text1:
                // Save, send, notify, then close; the two branches differ only in the saved value
                // and the H24 flag.
                SharePreferenceUtil.saveTwelve("Twelve");
                TimerUtil.sendData2("H24:0");
                if (chooseListern != null)
                {chooseListern.onChange();}
            cancelDialog();
            break;
        case R.id.text2:
                SharePreferenceUtil.saveTwelve("");
                TimerUtil.sendData2("H24:1");
                if (chooseListern != null)
                {chooseListern.onChange();}

            cancelDialog();
            break;
        default:break;
        }
        }


@Override
public void showDialog() {
        this.showDialog(R.layout.item_12h, Gravity.BOTTOM, false);
        }

@Override
public void initView(Window window) {
        text1 = window.findViewById(R.id.text1);
        text2 = window.findViewById(R.id.text2);
        text1.setOnClickListener(this);
        text2.setOnClickListener(this);
        // When current equals R.string.xiaoshizhi_12, text1 gets timer_back8; otherwise the two
        // backgrounds swap.
        if(context.getResources().getString(R.string.xiaoshizhi_12).equals(current)){
                text1.setBackground(context.getResources().getDrawable(R.drawable.timer_back8));
                text2.setBackground(context.getResources().getDrawable(R.drawable.timer_back9));
        }else{
                text2.setBackground(context.getResources().getDrawable(R.drawable.timer_back8));
                text1.setBackground(context.getResources().getDrawable(R.drawable.timer_back9));
        }
        }

@Override
public void cancelListern(AlertDialog mDialog) {

        }

@Override
public void initData() {

        }

/**
 * Signals only that a choice was made; it carries no value.
 */
public interface ChooseListern {
    void onChange();

}

}
