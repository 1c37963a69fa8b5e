/*
 * Exposes the two text buttons and two edit fields of the logout-code layout, and static factories
 * that inflate it or bind an existing view. It declares no variables. Once bound, the caller is
 * responsible for any change to these views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.activity_logout_code.
 */
public abstract class ActivityLogoutCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Stores the views passed by the subclass, in the order btnGetCode, btnLogout, etCode, etPhone.
   */
  protected ActivityLogoutCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGetCode, TextView btnLogout, EditText etCode, EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogout = btnLogout;
    this.etCode = etCode;
    this.etPhone = etPhone;
  }

  @NonNull
  public static ActivityLogoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutCodeBinding>inflateInternal(inflater, R.layout.activity_logout_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller places the root.
    return ViewDataBinding.<ActivityLogoutCodeBinding>inflateInternal(inflater, R.layout.activity_logout_code, null, false, component);
  }

  public static ActivityLogoutCodeBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this layout's binding type.
    return (ActivityLogoutCodeBinding)bind(component, view, R.layout.activity_logout_code);
  }
}
