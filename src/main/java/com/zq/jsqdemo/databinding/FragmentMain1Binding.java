/*
 * Typed entry points for the fragment_main1 binding: inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, each keyed by
 * R.layout.fragment_main1, and the overloads lacking a component forward
 * DataBindingUtil.getDefaultComponent(). The concrete binding registered for that layout id is
 * what makes the casts hold. The viewmodel sits in a protected field written by the subclass's
 * setViewmodel and read by getViewmodel.
 */
package com.zq.jsqdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.page.main.viewmodel.Main1ViewModel;

/**
 * Abstract base for the fragment_main1 layout (first main tab). No view has an id; the generated
 * subclass wires the eleven entries to the viewmodel.
 */
public abstract class FragmentMain1Binding extends ViewDataBinding {
    /**
     * Null until a model is set through the subclass.
     */
    @Bindable
    protected Main1ViewModel mViewmodel;

    protected FragmentMain1Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout params and the view is returned detached.
     */
    public static FragmentMain1Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMain1Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return ((FragmentMain1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main1, root, attachToRoot, bindingComponent));
    }

    public static FragmentMain1Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMain1Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // No parent, so no layout params from a container are applied.
        return ((FragmentMain1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main1, null, false, bindingComponent));
    }

    /**
     * Binds an already inflated fragment_main1 root, using the default component.
     */
    public static FragmentMain1Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMain1Binding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The view must be the root of an inflated fragment_main1 layout.
        return ((FragmentMain1Binding) bind(bindingComponent, view, R.layout.fragment_main1));
    }

    public abstract void setViewmodel(@Nullable com.zq.jsqdemo.page.main.viewmodel.Main1ViewModel Viewmodel);

    @Nullable
    public com.zq.jsqdemo.page.main.viewmodel.Main1ViewModel getViewmodel() {
        // Returns the reference last stored, or null.
        return mViewmodel;
    }
}
