/*
 * Declares the data-binding class for the activity_account_add layout: final fields for its phone,
 * password and SMS code inputs, its buttons and its title bar, plus a bindable click listener.
 * Subclasses pass the views to the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for this layout id and every bind overload in
 * ViewDataBinding.bind, using DataBindingUtil's default component unless one is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityAccountAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBinderTrue;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSwitchLogin;

  /**
   * Bindable click listener read by the layout's binding expressions; it stays null until a caller
   * sets it.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Stores the given views as they are; _localFieldCount sizes the set of observables the binding
   * can watch.
   */
  public ActivityAccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBinderTrue, TextView btnGetCode, LinearLayout codeLayout, EditText etPassword,
      EditText etPhone, EditText etSmsCode, TitleBar titleBar, TextView tvSwitchLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBinderTrue = btnBinderTrue;
    this.btnGetCode = btnGetCode;
    this.codeLayout = codeLayout;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.titleBar = titleBar;
    this.tvSwitchLogin = tvSwitchLogin;
  }

  @NonNull
  public static ActivityAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Convenience form that applies DataBindingUtil's default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountAddBinding>inflateInternal(inflater, R.layout.activity_account_add, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityAccountAddBinding>inflateInternal(inflater, R.layout.activity_account_add, null, false, component);
  }

  public static ActivityAccountAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view from this layout id, and the result is cast
    // to this type.
    return (ActivityAccountAddBinding)bind(component, view, R.layout.activity_account_add);
  }
}
