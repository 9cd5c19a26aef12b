/*
 * Abstract binding for the activity_phone_login layout. It exposes a TextView as tvPost and holds
 * a LoginViewModel as the bindable variable viewmodel. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this
 * type. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.zq.jsqdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zq.jsqdemo.R;
import com.zq.jsqdemo.page.login.viewmodel.LoginViewModel;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPost;

  /**
   * Written by the subclass's setViewmodel; it stays null until a viewmodel is set.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Called only by subclasses, which pass in the TextView found in the layout.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPost = tvPost;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root comes back unattached.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_phone_login instead of inflating a new one.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
