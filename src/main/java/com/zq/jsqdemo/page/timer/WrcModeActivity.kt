/*
 * Binds activity_wrc_mode to WrcModeViewModel. onCreate creates the binding, gets the view model,
 * attaches it with this activity as lifecycle owner and then calls init.
 */
package com.zq.jsqdemo.page.timer

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zq.jsqdemo.R
import com.zq.jsqdemo.base.Base2Activity
import com.zq.jsqdemo.databinding.ActivityWrcModeBinding
import com.zq.jsqdemo.page.timer.viewmodel.WrcModeViewModel

class WrcModeActivity : Base2Activity() {

    lateinit var viewModel: WrcModeViewModel

    lateinit var binding: ActivityWrcModeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wrc_mode)

        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
            WrcModeViewModel::class.java
        )

        binding.viewmodel = viewModel
        binding.lifecycleOwner = this

        // Runs after the binding holds the view model, so work done in init can reach the layout.
        viewModel.init(this)

    }
}
