/*
 * Exposes the three id'd views of activity_account_select as final fields, along with one bindable
 * click listener. It also offers static factories that either inflate the layout or bind a view
 * that is already inflated. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to the form that passes the layout id to ViewDataBinding. The value is
 * stored in mClick through setClick, which ActivityAccountSelectBindingImpl implements; that class
 * then pushes the listener onto tvLogin at the next rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.activity_account_select and its variables.
 */
public abstract class ActivityAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RecyclerView rvAccountList;

  @NonNull
  public final TextView tvLogin;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes in the views it pulled from the mapped bindings array. They are stored
   * once, and the final fields are never reassigned.
   */
  protected ActivityAccountSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAvatar, RecyclerView rvAccountList, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.rvAccountList = rvAccountList;
    this.tvLogin = tvLogin;
  }

  /**
   * Abstract so the implementation can mark the click bit dirty and schedule a rebind. Passing
   * null removes the listener from tvLogin at that rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one do not have to pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSelectBinding>inflateInternal(inflater, R.layout.activity_account_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component shortcut, but with no parent: the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSelectBinding>inflateInternal(inflater, R.layout.activity_account_select, null, false, component);
  }

  public static ActivityAccountSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_account_select inflation, because the
    // result is cast to this binding type.
    return (ActivityAccountSelectBinding)bind(component, view, R.layout.activity_account_select);
  }
}
