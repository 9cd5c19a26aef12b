/*
 * Mirrors the first page with fragment_main2 and a Main2ViewModel scoped to this fragment. The
 * difference is that init receives the binding object as well as the host activity. The binding
 * gets its view model and lifecycle owner before init runs.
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
import com.zq.jsqdemo.databinding.FragmentMain2Binding;
import com.zq.jsqdemo.page.main.viewmodel.Main2ViewModel;

public class Mian2Fragment extends Fragment {
    private FragmentMain2Binding binding;
    private Main2ViewModel viewModel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main2, container, false);
        View view = binding.getRoot();
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(Main2ViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        // Runs after setViewmodel and setLifecycleOwner, so the binding it gets is already wired.
        // Each new view brings a new binding, while the fragment-scoped view model can be the same
        // instance as before.
        viewModel.init(getActivity(), binding);
        return view;
    }
}
