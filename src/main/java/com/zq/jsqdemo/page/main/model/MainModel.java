/*
 * Wraps the two training-plan network calls on the shared Retrofit service: fetching the user's
 * plan lists and deleting one plan by id. Each request runs on the RxJava io scheduler and
 * delivers on the Android main thread, so callbacks can touch views directly. A body whose code is
 * 200 goes to MyCallBack.onSuccess. Any other code goes to onFailed with the server's code and
 * message.
 */
package com.zq.jsqdemo.page.main.model;

import com.zq.jsqdemo.page.main.bean.DeleteTrainResponseBena;
import com.zq.jsqdemo.page.main.bean.GetMyTrainListBean;
import com.zq.jsqdemo.retrofit.MyCallBack;
import com.zq.jsqdemo.retrofit.MyException;
import com.zq.jsqdemo.retrofit.RetrofitApiManager;
import com.zq.jsqdemo.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainModel {
    /**
     * callBack is dereferenced without a null check, so it must be non-null; results arrive on the
     * main thread.
     */
    public void getMyTrainList(final MyCallBack<GetMyTrainListBean> callBack) {
        RetrofitApiManager.getInstence().getService().getmytrainlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetMyTrainListBean>() {
                    @Override
                    public void onSuccess(GetMyTrainListBean bean) {
                        // Only code 200 counts as success; for example, a body with code 401 goes
                        // to onFailed(401, msg) with the server's message.
                        if (bean.getCode() == 200) {
                            callBack.onSuccess(bean);
                        } else {
                            callBack.onFailed(bean.getCode(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Transport errors are printed and reach the caller as code -1.
                        try {
                            // MyException is built here just to print a stack trace; it is caught
                            // at once and does not propagate.
                            throw new MyException(e);
                        } catch (MyException myException) {
                            myException.printStackTrace();
                        }
                        // e.toString() becomes the message that callers such as Main2ViewModel
                        // show in a toast.
                        callBack.onFailed(-1, e.toString());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Handles responses the same way as getMyTrainList: 200 goes to onSuccess, other codes go to
     * onFailed with the server message, and transport errors arrive as -1.
     */
    public void delete(Integer train_id, final MyCallBack<DeleteTrainResponseBena> callBack) {
        RetrofitApiManager.getInstence().getService().delete(train_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DeleteTrainResponseBena>() {
                    @Override
                    public void onSuccess(DeleteTrainResponseBena bena) {
                        if (bena.getCode() == 200) {
                            callBack.onSuccess(bena);
                        } else {
                            callBack.onFailed(bena.getCode(), bena.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        } catch (MyException myException) {
                            myException.printStackTrace();
                        }
                        callBack.onFailed(-1, e.toString());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
