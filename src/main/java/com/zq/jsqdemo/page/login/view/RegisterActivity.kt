/*
 * Hosts the register screen. It inflates the data-bound layout, gets a RegisterViewModel scoped to
 * this activity and binds it with this activity as lifecycle owner.
 */
package com.zq.jsqdemo.page.login.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zq.jsqdemo.R
import com.zq.jsqdemo.base.Base2Activity
import com.zq.jsqdemo.databinding.ActivityRegisterBinding
import com.zq.jsqdemo.page.login.viewmodel.RegisterViewModel

//注册
class RegisterActivity:Base2Activity() {

    lateinit var binding: ActivityRegisterBinding
    lateinit var viewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_register)
        viewModel=ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(RegisterViewModel::class.java)
        binding.viewmodel=viewModel
        binding.lifecycleOwner=this

        // Also sets the checkbox picture, so it must run before the user can tap any bound
        // control.
        viewModel.init(this)
    }
}
