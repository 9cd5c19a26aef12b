/*
 * Routes the user away from the launch screen. init either goes straight to checkLogin, when
 * SharePreferenceUtil.getYinsi is non-empty, or waits for the Dialog_yinsi answer first.
 * checkLogin then opens MainActivity, PhoneLoginActivity or RegisterActivity and finishes the
 * current activity.
 */
package com.zq.jsqdemo.page.login.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.zq.jsqdemo.R
import com.zq.jsqdemo.dialog.Dialog_yinsi
import com.zq.jsqdemo.page.login.bean.LoginRequestBean
import com.zq.jsqdemo.page.login.bean.LoginResponseBean
import com.zq.jsqdemo.page.login.model.LoginModel
import com.zq.jsqdemo.page.login.view.PhoneLoginActivity
import com.zq.jsqdemo.page.login.view.RegisterActivity
import com.zq.jsqdemo.page.main.MainActivity
import com.zq.jsqdemo.retrofit.MyCallBack
import com.zq.jsqdemo.utils.MyToastUtil
import com.zq.jsqdemo.utils.SharePreferenceUtil
import com.zq.jsqdemo.utils.ToastUtil

class SplashViewModel : ViewModel() {

    /**
     * Set by init. checkLogin and its callback need it, so init must run first.
     */
    lateinit var activity: Activity

    lateinit var loginModel: LoginModel

    fun init(activity: Activity) {
        this.activity = activity
        loginModel = LoginModel()

        if (!TextUtils.isEmpty(SharePreferenceUtil.getYinsi())) {
            checkLogin()
        } else {
            val dialog = Dialog_yinsi(activity)
            dialog.showDialog()
            // Kind 1 stores a non-empty marker so later launches skip this dialog. Kind 2 closes
            // the activity. Any other kind does nothing.
            dialog.setYinsibackListener { kind ->
                if (kind == 1) {
                    SharePreferenceUtil.saveYinsi("yinsi")
                    checkLogin()
                } else if (kind == 2) {
                    activity.finish()
                }
            }
        }
    }

    private fun checkLogin() {
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPassword())) {
            // The stored password is passed to login separately, and this field stays empty.
            val bean = LoginRequestBean(SharePreferenceUtil.getUserName(), "")

            loginModel.login(bean, SharePreferenceUtil.getPassword(), object : MyCallBack<LoginResponseBean>() {
                override fun onSuccess(bean: LoginResponseBean) {
                    // A 401 arrives through onSuccess, so it is checked here. Stored user info is
                    // cleared before the user is sent to phone login.
                    if (bean.code == 401) {
                        SharePreferenceUtil.clearUserInfo()
                        MyToastUtil.showToastWithLocate2(activity, activity.getString(R.string.changshijianweidenglu))
                        activity.startActivity(Intent(activity, PhoneLoginActivity::class.java))
                        activity.finish()
                    } else {
                        // Any other code counts as success, and bean.data is kept as the token.
                        SharePreferenceUtil.saveToken(bean.data)
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()
                    }
                }

                // On failure only a toast appears, and the activity stays open.
                override fun onFailed(code: Int, failMsg: String) {
                    ToastUtil.showToast(activity, failMsg)
                }
            })
        } else {
            // With no stored password, no login is tried.
            activity.startActivity(Intent(activity, RegisterActivity::class.java))
            activity.finish()
        }
    }

}
