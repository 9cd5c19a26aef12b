/*
 * Binds the fragment_main2 layout to a Main2ViewModel and exposes its MyGridView child as a final
 * field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_main2, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewmodel and fills
 * gridview through the protected constructor.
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
import com.zq.jsqdemo.customview.MyGridView;
import com.zq.jsqdemo.page.main.viewmodel.Main2ViewModel;

public abstract class FragmentMain2Binding extends ViewDataBinding {
  @NonNull
  public final MyGridView gridview;

  @Bindable
  protected Main2ViewModel mViewmodel;

  protected FragmentMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGridView gridview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
  }

  public abstract void setViewmodel(@Nullable Main2ViewModel viewmodel);

  @Nullable
  public Main2ViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMain2Binding>inflateInternal(inflater, R.layout.fragment_main2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned binding's root view is not
    // attached and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentMain2Binding>inflateInternal(inflater, R.layout.fragment_main2, null, false, component);
  }

  public static FragmentMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_main2; the layout id is passed so
    // the binding for that layout is built.
    return (FragmentMain2Binding)bind(component, view, R.layout.fragment_main2);
  }
}
