/*
 * Typed entry points for the activity_splash binding: each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both keyed by
 * R.layout.activity_splash. The mapper returns the concrete binding registered for that layout id,
 * which is why the cast back to this type holds. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The viewmodel is kept in the
 * protected field, written by the subclass's setViewmodel and read through getViewmodel.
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
import com.zq.jsqdemo.page.login.viewmodel.SplashViewModel;

/**
 * Abstract base for the activity_splash layout. The layout binds nothing, so no view is exposed;
 * the generated subclass only keeps the viewmodel.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Null until setViewmodel, or setVariable with BR.viewmodel, stores a model.
     */
    @Bindable
    protected SplashViewModel mViewmodel;

    /**
     * ActivitySplashBindingImpl passes 0 here, since the layout observes no field.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Root supplies the layout params, and with attachToRoot true the inflated view is also
        // added to it.
        return ((ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent));
    }

    public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // A null parent with attach false gives a detached view that has no parent layout params.
        return ((ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent));
    }

    public static ActivitySplashBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The view must be the root of an inflated activity_splash layout.
        return ((ActivitySplashBinding) bind(bindingComponent, view, R.layout.activity_splash));
    }

    public abstract void setViewmodel(@Nullable com.zq.jsqdemo.page.login.viewmodel.SplashViewModel Viewmodel);

    @Nullable
    public com.zq.jsqdemo.page.login.viewmodel.SplashViewModel getViewmodel() {
        return mViewmodel;
    }
}
