/*
 * Shows the DownTimeViewModel screen. It inflates activity_down_time through data binding, gets
 * the view model from ViewModelProvider, hands it to the layout and then calls init with this
 * activity.
 */
package com.zq.jsqdemo.page.timer

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zq.jsqdemo.R
import com.zq.jsqdemo.base.Base2Activity
import com.zq.jsqdemo.databinding.ActivityDownTimeBinding
import com.zq.jsqdemo.page.timer.viewmodel.DownTimeViewModel

class DownTimeActivity : Base2Activity() {

    lateinit var binding: ActivityDownTimeBinding

    lateinit var viewModel: DownTimeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_down_time)

        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
            DownTimeViewModel::class.java
        )

        binding.viewmodel = viewModel
        // Lets the layout's bindings follow LiveData in the view model for as long as this
        // activity lives.
        binding.lifecycleOwner = this

        viewModel.init(this)

    }
}
