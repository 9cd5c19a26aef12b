/*
 * Sets up the StopWatchViewModel screen. It binds activity_stop_watch, fetches the view model,
 * gives it to the layout with this activity as lifecycle owner, and finally calls init.
 */
package com.zq.jsqdemo.page.timer

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zq.jsqdemo.R
import com.zq.jsqdemo.base.Base2Activity
import com.zq.jsqdemo.databinding.ActivityStopWatchBinding
import com.zq.jsqdemo.page.timer.viewmodel.StopWatchViewModel

class StopWatchActivity : Base2Activity() {

    lateinit var viewModel: StopWatchViewModel

    lateinit var binding: ActivityStopWatchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stop_watch)

        // The provider is scoped to this activity, so the same instance survives configuration
        // changes while init still receives the current activity.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
            StopWatchViewModel::class.java
        )

        binding.viewmodel = viewModel
        binding.lifecycleOwner = this

        viewModel.init(this)

    }
}
