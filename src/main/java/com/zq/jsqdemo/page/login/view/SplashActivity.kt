/*
 * Hosts the splash screen. It inflates the data-bound layout, gets a SplashViewModel scoped to
 * this activity and binds it as the layout's viewmodel.
 */
package com.zq.jsqdemo.page.login.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zq.jsqdemo.R
import com.zq.jsqdemo.base.Base2Activity
import com.zq.jsqdemo.databinding.ActivitySplashBinding
import com.zq.jsqdemo.page.login.viewmodel.SplashViewModel

class SplashActivity : Base2Activity() {

    lateinit var binding: ActivitySplashBinding
    lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_splash)
        viewModel=ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory(application)
        ).get(SplashViewModel::class.java)
        binding.viewmodel=viewModel
        binding.lifecycleOwner=this

        // Hands over the current activity after binding; on recreation the retained view model
        // gets the new instance here.
        viewModel.init(this)
    }
}
