/*
 * Holds the first home tab's navigation actions: each public method starts one activity from the
 * Context given to init. Seven of them open OnlineSingleDetailActivity and differ only in the
 * string under the extra "type", while the other four open their own screens without extras. init
 * must run before any action, because every action uses the stored context.
 */
package com.zq.jsqdemo.page.main.viewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.zq.jsqdemo.page.online.OnlineClockTrainActivity;
import com.zq.jsqdemo.page.online.OnlineSingleDetailActivity;
import com.zq.jsqdemo.page.online.OnlineWrcTrainActivity;
import com.zq.jsqdemo.page.timer.BusinessTimerActivity;
import com.zq.jsqdemo.page.timer.CommenTimerActivity;

//主页tab-1 viewmodel
public class Main1ViewModel extends ViewModel {
    /**
     * Null until init is called, and each navigation method dereferences it.
     */
    private Context context;

    public void init(Context context) {
        this.context = context;
    }



    public void hiit() {
        intentMethod("HIIT");
    }

    public void miit() {
        intentMethod("MIIT");
    }

    public void tabata() {
        intentMethod("TABATA");
    }

    public void m1() {
        intentMethod("MMA1");
    }

    public void m2() {
        intentMethod("MMA2");
    }

    public void f1() {
        intentMethod("FGB1");
    }

    public void f2() {
        intentMethod("FGB2");
    }

    public void wrc() {
        Intent  intent=new Intent();
        intent.setClass( context,OnlineWrcTrainActivity.class);
        context.startActivity(intent);
    }

    public void clock() {
        Intent  intent=new Intent();
        intent.setClass( context,OnlineClockTrainActivity.class);
        context.startActivity(intent);
    }

    public void normal() {
        Intent  intent=new Intent();
        intent.setClass( context,CommenTimerActivity.class);
        context.startActivity(intent);
    }

    public void business() {
        Intent  intent=new Intent();
        intent.setClass( context,BusinessTimerActivity.class);
        context.startActivity(intent);
    }




    /**
     * Common path for the seven detail variants: the receiving activity gets the variant name
     * under the extra key "type".
     */
    private void intentMethod(String type) {
        Intent intent = new Intent();
        intent.setClass(context, OnlineSingleDetailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
