/*
 * Declares the typed binding for activity_wrc_mode. The static inflate and bind methods resolve
 * the layout through ViewDataBinding and cast the result, and the overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 * ActivityWrcModeBindingImpl fills recycleview and implements setViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.page.timer.viewmodel.WrcModeViewModel;

/**
 * Binding for R.layout.activity_wrc_mode. The interval list is exposed because it has an id; the
 * other views stay private in the implementation.
 */
public abstract class ActivityWrcModeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from slot 6 of the bindings array and never reassigned.
   */
  @NonNull
  public final RecyclerView recycleview;

  /**
   * Written by the subclass's setViewmodel and read by getViewmodel, and null until a viewmodel is
   * set.
   */
  @Bindable
  protected WrcModeViewModel mViewmodel;

  protected ActivityWrcModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleview = recycleview;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable WrcModeViewModel viewmodel);

  @Nullable
  public WrcModeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Here root is marked non-null; to inflate without a parent, use inflate(inflater), which passes
   * null and false.
   */
  @NonNull
  public static ActivityWrcModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWrcModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWrcModeBinding>inflateInternal(inflater, R.layout.activity_wrc_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWrcModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWrcModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its layout
    // params are not applied.
    return ViewDataBinding.<ActivityWrcModeBinding>inflateInternal(inflater, R.layout.activity_wrc_mode, null, false, component);
  }

  @NonNull
  public static ActivityWrcModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWrcModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view was not inflated from activity_wrc_mode.
    return (ActivityWrcModeBinding)bind(component, view, R.layout.activity_wrc_mode);
  }
}
