/*
 * Typed entry points for the activity_up_time binding, keyed by R.layout.activity_up_time: inflate
 * goes through ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor
 * receives the two pickers that ActivityUpTimeBindingImpl takes from mapBindings slots 6 and 7, so
 * callers reach them as plain final fields. The model is stored by the subclass's setViewmodel and
 * read back through getViewmodel.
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

import com.shawnlin.numberpicker.NumberPicker;
import com.zq.jsqdemo.R;
import com.zq.jsqdemo.page.timer.viewmodel.UpTimeViewModel;

/**
 * Binding for R.layout.activity_up_time. The two pickers are exposed because they have ids; the
 * other views stay private in the implementation.
 */
public abstract class ActivityUpTimeBinding extends ViewDataBinding {
    /**
     * Slot 6, the view with id number_picker1; fixed for the life of the binding.
     */
    @NonNull
    public final NumberPicker numberPicker1;

    /**
     * Slot 7, the view with id number_picker2.
     */
    @NonNull
    public final NumberPicker numberPicker2;

    @Bindable
    protected UpTimeViewModel mViewmodel;

    protected ActivityUpTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NumberPicker numberPicker1, NumberPicker numberPicker2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberPicker1 = numberPicker1;
        this.numberPicker2 = numberPicker2;
    }

    /**
     * ActivityUpTimeBindingImpl stores the model, marks dirty bit 0x1, notifies BR.viewmodel and
     * requests a rebind.
     */
    public abstract void setViewmodel(@Nullable UpTimeViewModel viewmodel);

    @Nullable
    public UpTimeViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityUpTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument does the work of the cast that other bindings' overloads use.
        return ViewDataBinding.<ActivityUpTimeBinding>inflateInternal(inflater, R.layout.activity_up_time, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent null and attach false, so the layout comes back detached.
        return ViewDataBinding.<ActivityUpTimeBinding>inflateInternal(inflater, R.layout.activity_up_time, null, false, component);
    }

    @NonNull
    public static ActivityUpTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view was not inflated from activity_up_time.
        return (ActivityUpTimeBinding)bind(component, view, R.layout.activity_up_time);
    }
}
