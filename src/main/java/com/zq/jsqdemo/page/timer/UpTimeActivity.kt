/*
 * Connects activity_up_time to UpTimeViewModel. The layout is bound, the view model is obtained
 * and assigned to the binding, and init is called last with this activity.
 */
package com.zq.jsqdemo.page.timer

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zq.jsqdemo.R
import com.zq.jsqdemo.base.Base2Activity
import com.zq.jsqdemo.databinding.ActivityUpTimeBinding
import com.zq.jsqdemo.page.timer.viewmodel.UpTimeViewModel

class UpTimeActivity : Base2Activity() {

    lateinit var binding: ActivityUpTimeBinding

    lateinit var viewModel: UpTimeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_up_time)

        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
            UpTimeViewModel::class.java
        )

        binding.viewmodel = viewModel
        // Without a lifecycle owner the binding would not react to LiveData changes in the view
        // model.
        binding.lifecycleOwner = this

        viewModel.init(this)

    }
}
