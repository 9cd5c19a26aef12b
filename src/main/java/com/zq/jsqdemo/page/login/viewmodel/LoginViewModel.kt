/*
 * Runs the email-code login screen. The entered address and code live in observable fields.
 * sendMsm checks the address, asks LoginModel for a code and starts a countdown on the tapped
 * view. login sends address and code, stores the reply in preferences on success and opens
 * MainActivity. init must be called before either action, because activity and loginModel are
 * lateinit.
 */
package com.zq.jsqdemo.page.login.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.zq.jsqdemo.R
import com.zq.jsqdemo.page.login.bean.LoginRequestBean
import com.zq.jsqdemo.page.login.bean.LoginResponseBean
import com.zq.jsqdemo.page.login.bean.MsmResponseBean
import com.zq.jsqdemo.page.login.model.LoginModel
import com.zq.jsqdemo.page.main.MainActivity
import com.zq.jsqdemo.retrofit.MyCallBack
import com.zq.jsqdemo.utils.ButtonFastClickUtil
import com.zq.jsqdemo.utils.CheckUtil
import com.zq.jsqdemo.utils.CountDownTimerUtil
import com.zq.jsqdemo.utils.MyToastUtil
import com.zq.jsqdemo.utils.SharePreferenceUtil
import com.zq.jsqdemo.utils.ToastUtil

/*登陆vm*/
class LoginViewModel: ViewModel() {

    /**
     * True while the text watched by textWatcher is non-empty; init resets it to false.
     */
    var hastext: ObservableBoolean = ObservableBoolean(false)
    var username: ObservableField<String> = ObservableField()
    var code: ObservableField<String> = ObservableField()

    lateinit var activity: Activity
    lateinit var loginModel: LoginModel

    fun toback(){
        activity.finish()
    }

    /**
     * The view must be a TextView, because on success it is cast so the countdown can run on it.
     */
    fun sendMsm(view: View){
        // Taps that ButtonFastClickUtil rejects are dropped, so a double tap sends only one code
        // request.
        if (ButtonFastClickUtil.isFastClick()){
            return
        }
        // The empty check comes before the format check, so an empty field gets its own prompt
        // instead of the bad-address one.
        if(TextUtils.isEmpty(username.get())){
            MyToastUtil.showToastWithLocate2(activity,activity.getString(R.string.shuruyouxianghao))
            return
        }
        if (!CheckUtil.isEmail(username.get())){
            MyToastUtil.showToastWithLocate2(activity,activity.getString(R.string.mailnotright))
            return
        }
        loginModel.getMailCode(username.get(),object:MyCallBack<MsmResponseBean>(){
            override fun onSuccess(bean: MsmResponseBean) {
                MyToastUtil.showToastWithLocate2(activity,activity.getString(R.string.youxiangcode))
                // 60000 ms in total at a 1000 ms interval gives 60 ticks on the tapped view.
                CountDownTimerUtil(activity,view as TextView,60000,1000).start()
            }

            override fun onFailed(code: Int, failMsg: String) {
                ToastUtil.showToast(activity, failMsg)
            }

        })
    }

    fun login(){
        if (ButtonFastClickUtil.isFastClick()){
            return
        }
        // Only the code is checked here; the username is sent as currently held, without the email
        // check sendMsm makes.
        if (TextUtils.isEmpty(code.get())){
            MyToastUtil.showToastWithLocate2(activity,activity.getString(R.string.shuruyanzhengma))
            return
        }
        val bean = LoginRequestBean(username.get(),code.get())
        loginModel.login(bean,"",object:MyCallBack<LoginResponseBean>(){
            override fun onSuccess(bean: LoginResponseBean) {
                // Only reply code 200 stores data and navigates; a delivered reply with any other
                // code shows nothing.
                if(bean.code==200){
                    SharePreferenceUtil.saveUserName(username.get())
                    // The same bean.data value is saved under both the password and the token key.
                    SharePreferenceUtil.savePassword(bean.data)
                    SharePreferenceUtil.saveToken(bean.data)

                    activity.startActivity(Intent(activity,MainActivity::class.java))
                    // Finishing removes the login screen from the back stack once MainActivity is
                    // started.
                    activity.finish()
                }
            }

            override fun onFailed(code: Int, failMsg: String) {
                ToastUtil.showToast(activity, failMsg)
            }

        })
    }

    //输入框监听
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Any non-empty content sets hastext to true; clearing the field sets it back to false.
        override fun afterTextChanged(editable: Editable) {
            if (!TextUtils.isEmpty(editable.toString())) { //有内容
                hastext.set(true)
            } else {
                hastext.set(false)
            }
        }
    }

    /**
     * Called from each onCreate: it makes a fresh LoginModel, rebinds to the current activity and
     * clears hastext, even when the view model was retained.
     */
    fun init(activity: Activity){
        loginModel = LoginModel()
        this.activity=activity
        this.hastext.set(false)
    }

}
