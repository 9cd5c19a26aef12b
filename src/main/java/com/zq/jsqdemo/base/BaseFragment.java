/*
 * Builds the fragment's view in onCreateView, so subclasses provide only a layout id and an
 * optional initView hook.
 */
package com.zq.jsqdemo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates layoutId(), binds it with ButterKnife, then initView().
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public abstract int layoutId();

    public void initView() {
    }
}
