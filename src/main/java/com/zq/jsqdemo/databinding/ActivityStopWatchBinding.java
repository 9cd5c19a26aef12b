/*
 * Typed entry points for the activity_stop_watch binding: four inflate overloads route to
 * ViewDataBinding.inflateInternal and two bind overloads to ViewDataBinding.bind, all keyed by
 * R.layout.activity_stop_watch, so the binding created for that layout id can be cast to this
 * type. The overloads that take no component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. The viewmodel is held in a protected field that the subclass writes in
 * setViewmodel and getViewmodel reads.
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
import com.zq.jsqdemo.page.timer.viewmodel.StopWatchViewModel;

/**
 * Abstract base for the activity_stop_watch layout. No view has an id, so none is exposed; the
 * generated subclass wires the five buttons to the viewmodel.
 */
public abstract class ActivityStopWatchBinding extends ViewDataBinding {
    /**
     * Null until a model is set through the subclass.
     */
    @Bindable
    protected StopWatchViewModel mViewmodel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks through onFieldChange.
     */
    protected ActivityStopWatchBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityStopWatchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStopWatchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return ((ActivityStopWatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_stop_watch, root, attachToRoot, bindingComponent));
    }

    public static ActivityStopWatchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStopWatchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // No parent, so the view comes back detached, for the caller to set as content or add
        // itself.
        return ((ActivityStopWatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_stop_watch, null, false, bindingComponent));
    }

    public static ActivityStopWatchBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStopWatchBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The view must be the root of an inflated activity_stop_watch layout.
        return ((ActivityStopWatchBinding) bind(bindingComponent, view, R.layout.activity_stop_watch));
    }

    /**
     * Declared here so callers can set the model without knowing the concrete subclass.
     */
    public abstract void setViewmodel(@Nullable com.zq.jsqdemo.page.timer.viewmodel.StopWatchViewModel Viewmodel);

    @Nullable
    public com.zq.jsqdemo.page.timer.viewmodel.StopWatchViewModel getViewmodel() {
        return mViewmodel;
    }
}
