/*
 * Inflates fragment_main1 through data binding and gets a Main1ViewModel scoped to this fragment,
 * made by an AndroidViewModelFactory built on the application. It hands that view model to the
 * layout as viewmodel, then calls its init with the host activity.
 */
package com.zq.jsqdemo.page.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.databinding.FragmentMain1Binding;
import com.zq.jsqdemo.page.main.viewmodel.Main1ViewModel;

public class Mian1Fragment extends Fragment {
    private FragmentMain1Binding binding;
    private Main1ViewModel viewModel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main1, container, false);
        View view = binding.getRoot();
        // getActivity() must be non-null, which holds while the fragment is attached in
        // onCreateView. The view model outlives a recreated view, so init can run more than once
        // on the same instance.
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(Main1ViewModel.class);
        binding.setViewmodel(viewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        viewModel.init(getActivity());
        return view;
    }
}
