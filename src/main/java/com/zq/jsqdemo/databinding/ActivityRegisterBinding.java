/*
 * Abstract binding for the activity_register layout that holds the RegisterViewModel variable.
 * Each inflate and bind overload hands the layout id to ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil's default component. setViewmodel is left to the
 * concrete subclass, which also schedules the rebind.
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
import com.zq.jsqdemo.page.login.viewmodel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @Bindable
    protected RegisterViewModel mViewmodel;

    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast relies on the layout resource producing this binding class; attachToRoot
        // decides whether the inflated view is added to root.
        return ((ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent));
    }

    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
        // hierarchy itself.
        return ((ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent));
    }

    public static ActivityRegisterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // For a view already inflated from activity_register, such as a content view set earlier.
        return ((ActivityRegisterBinding) bind(bindingComponent, view, R.layout.activity_register));
    }

    public abstract void setViewmodel(@Nullable com.zq.jsqdemo.page.login.viewmodel.RegisterViewModel Viewmodel);

    @Nullable
    public com.zq.jsqdemo.page.login.viewmodel.RegisterViewModel getViewmodel() {
        return mViewmodel;
    }
}
