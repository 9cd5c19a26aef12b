/*
 * Wraps two network calls, requesting a mail verification code and logging in, made through the
 * shared Retrofit service from RetrofitApiManager. Each call subscribes on an IO thread and
 * observes on the Android main thread, so the caller's MyCallBack runs on the UI thread. The
 * response's code field decides the route: accepted codes go to onSuccess with the whole bean, and
 * others go to onFailed with that code and msg. A transport error goes to onFailed with -1. No
 * state is kept between calls.
 */
package com.zq.jsqdemo.page.login.model

import com.zq.jsqdemo.page.login.bean.LoginRequestBean
import com.zq.jsqdemo.page.login.bean.LoginResponseBean
import com.zq.jsqdemo.page.login.bean.MsmResponseBean
import com.zq.jsqdemo.retrofit.MyCallBack
import com.zq.jsqdemo.retrofit.MyException
import com.zq.jsqdemo.retrofit.RetrofitApiManager
import com.zq.jsqdemo.retrofit.RxSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginModel {
    /**
     * 获取验证码模型
     */
    fun getMailCode(email: String? = null, callBack: MyCallBack<MsmResponseBean>) {
        RetrofitApiManager.getInstence().service.getMailCode(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxSubscriber<MsmResponseBean>() {

                override fun onSuccess(bean: MsmResponseBean) {
                    // Only 200 is accepted here; a body carrying code 500 goes to onFailed(500,
                    // msg) even though the request itself completed.
                    if (bean.code == 200) {
                        callBack.onSuccess(bean)
                    } else {
                        callBack.onFailed(bean.code, bean.msg)
                    }
                }

                override fun onFail(throwable: Throwable) {
                    try {
                        // The throw is caught at once, so it only prints a stack trace through
                        // MyException and never escapes the subscriber.
                        throw MyException(throwable)
                    } catch (e: MyException) {
                        e.printStackTrace()
                    }
                    // A transport error (no network, timeout) reaches the caller too, as code -1.
                    callBack.onFailed(-1, throwable.toString())

                }

                // Left empty, so the caller hears only through onSuccess or onFailed.
                override fun onCompleted() {

                }
            })
    }

    /**
     * 登录模型
     */
    fun login(bean: LoginRequestBean, token: String, callBack: MyCallBack<LoginResponseBean>) {
        RetrofitApiManager.getInstence().service.login(bean, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxSubscriber<LoginResponseBean>() {

                override fun onSuccess(bean: LoginResponseBean) {
                    // A 401 is also sent to onSuccess, so the caller must read bean.code to tell
                    // it apart from a 200.
                    if (bean.code == 200 || bean.code == 401) {
                        callBack.onSuccess(bean)
                    } else {
                        callBack.onFailed(bean.code, bean.msg)
                    }
                }

                override fun onFail(throwable: Throwable) {
                    try {
                        throw MyException(throwable)
                    } catch (e: MyException) {
                        e.printStackTrace()
                    }
                    // A transport error (no network, timeout) reaches the caller too, as code -1.
                    callBack.onFailed(-1, throwable.toString())

                }

                override fun onCompleted() {

                }
            })
    }
}
