/*
 * Hosts the email-code login screen. It inflates the data-bound layout and gets a LoginViewModel
 * scoped to this activity. It then binds that view model as the layout's viewmodel variable, with
 * this activity as lifecycle owner.
 */
package com.zq.jsqdemo.page.login.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zq.jsqdemo.R
import com.zq.jsqdemo.base.Base2Activity
import com.zq.jsqdemo.databinding.ActivityPhoneLoginBinding
import com.zq.jsqdemo.page.login.viewmodel.LoginViewModel

/*邮箱登陆页面*/
class PhoneLoginActivity:Base2Activity() {


    lateinit var binding: ActivityPhoneLoginBinding
    lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_phone_login)
        viewModel=ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(LoginViewModel::class.java)
        binding.viewmodel=viewModel
        binding.lifecycleOwner=this

        // Runs last, after binding, so the view model's lateinit activity and model exist before
        // any bound click reaches them.
        viewModel.init(this)
    }

}
