/*
 * Saves a custom training: saveRecord sends the request off the main thread and handles the reply
 * on it. A code-200 reply goes to the CustomizeView.Save screen, and any other code shows the
 * server's msg.
 */
package com.zq.jsqdemo.page.customize.presenter;

import android.content.Context;

import com.zq.jsqdemo.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.jsqdemo.page.customize.bean.SaveRecordResponseBean;
import com.zq.jsqdemo.page.customize.view.CustomizeView;
import com.zq.jsqdemo.retrofit.RetrofitApiManager;
import com.zq.jsqdemo.retrofit.ToastSubscriber;
import com.zq.jsqdemo.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 保存自定义训练
 */
public class CustomizePresenter {
    private Context context;
    /**
     * The screen that receives successful saves, held for the presenter's whole lifetime.
     */
    private CustomizeView.Save view;

    public CustomizePresenter(Context context, CustomizeView.Save view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The bean is sent as it is; nothing here checks its fields, so they must be filled before the
     * call.
     */
    public void saveRecord(CustomizeTrainRequestBean bean) {
        RetrofitApiManager.getInstence().getService().saveRecord(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastSubscriber<SaveRecordResponseBean>(context) {
                    @Override
                    public void onSuccess(SaveRecordResponseBean bean) {
                        if (bean.getCode() == 200) {
                            view.saveRecordSuccess(bean);
                        } else {
                            ToastUtil.showToast(context, bean.getMsg());
                        }
                    }
                });
    }
}
