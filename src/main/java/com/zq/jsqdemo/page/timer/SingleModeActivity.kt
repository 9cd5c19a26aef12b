/*
 * Hosts SingleModeViewModel. onCreate binds activity_single_mode, obtains the view model, attaches
 * it to the binding and only then runs init, so the layout already refers to it.
 */
package com.zq.jsqdemo.page.timer

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zq.jsqdemo.R
import com.zq.jsqdemo.base.Base2Activity
import com.zq.jsqdemo.databinding.ActivitySingleModeBinding
import com.zq.jsqdemo.page.timer.viewmodel.SingleModeViewModel

class SingleModeActivity : Base2Activity() {

    lateinit var binding: ActivitySingleModeBinding

    lateinit var viewModel: SingleModeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_mode)

        // On recreation the provider returns the existing instance, and init runs again with the
        // new activity.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
            SingleModeViewModel::class.java
        )

        binding.viewmodel = viewModel
        binding.lifecycleOwner = this

        viewModel.init(this)

    }
}
