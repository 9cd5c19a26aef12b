/*
 * Abstract binding for the activity_single_mode layout that holds a SingleModeViewModel variable.
 * Each inflate and bind overload hands the layout id to ViewDataBinding. The overloads without a
 * component argument fall back to DataBindingUtil's default component. setViewmodel must be
 * supplied by a concrete subclass, which is expected to store the model and request a rebind.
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
import com.zq.jsqdemo.page.timer.viewmodel.SingleModeViewModel;

public abstract class ActivitySingleModeBinding extends ViewDataBinding {
    @Bindable
    protected SingleModeViewModel mViewmodel;

    protected ActivitySingleModeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySingleModeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySingleModeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast relies on this layout id producing this binding class; attachToRoot decides
        // whether the new view is added to root.
        return ((ActivitySingleModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_mode, root, attachToRoot, bindingComponent));
    }

    public static ActivitySingleModeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySingleModeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // No parent and no attaching, so the caller places getRoot() in a view hierarchy itself.
        return ((ActivitySingleModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_mode, null, false, bindingComponent));
    }

    public static ActivitySingleModeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleModeBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Wraps a view already inflated from activity_single_mode instead of inflating a new one.
        return ((ActivitySingleModeBinding) bind(bindingComponent, view, R.layout.activity_single_mode));
    }

    public abstract void setViewmodel(@Nullable com.zq.jsqdemo.page.timer.viewmodel.SingleModeViewModel Viewmodel);

    @Nullable
    public com.zq.jsqdemo.page.timer.viewmodel.SingleModeViewModel getViewmodel() {
        return mViewmodel;
    }
}
