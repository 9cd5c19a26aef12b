package com.zq.jsqdemo.retrofit;

import android.content.Context;

import com.zq.jsqdemo.utils.ToastUtil;

/**
 * For screens that show a failed request as a toast: the error is printed and its text toasted.
 */
public abstract class ToastSubscriber<T> extends RxSubscriber<T> {
    private final Context context;

    protected ToastSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onFail(Throwable e) {
        new MyException(e).printStackTrace();
        ToastUtil.showToast(context, e.toString());
    }
}
