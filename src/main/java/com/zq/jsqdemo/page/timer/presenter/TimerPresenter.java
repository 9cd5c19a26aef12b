/*
 * Fetches the timer's Bluetooth setting from the server and hands a successful reply to the
 * TimerView; any other code becomes a toast.
 */
package com.zq.jsqdemo.page.timer.presenter;

import android.content.Context;

import com.zq.jsqdemo.page.timer.bean.BleResponseBean;
import com.zq.jsqdemo.page.timer.view.TimerView;
import com.zq.jsqdemo.retrofit.RetrofitApiManager;
import com.zq.jsqdemo.retrofit.ToastSubscriber;
import com.zq.jsqdemo.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 获取蓝牙设置（计时器设备名称关键字）
 */
public class TimerPresenter {
    private Context context;
    private TimerView view;

    public TimerPresenter(Context context, TimerView view) {
        this.context = context;
        this.view = view;
    }

    public void getBleSetting() {
        // The request runs on the io scheduler and the reply is observed on the main thread, so
        // the view callback and the toast can touch the UI.
        RetrofitApiManager.getInstence().getService().getBleSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastSubscriber<BleResponseBean>(context) {
                    @Override
                    public void onSuccess(BleResponseBean bean) {
                        // Only code 200 counts as success; any other code shows the server's msg
                        // instead of calling the view.
                        if (bean.getCode() == 200) {
                            view.getBleSettingSuccess(bean);
                        } else {
                            ToastUtil.showToast(context, bean.getMsg());
                        }
                    }
                });
    }
}
