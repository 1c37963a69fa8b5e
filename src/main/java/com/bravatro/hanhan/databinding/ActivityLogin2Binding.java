/*
 * Declares the login screen's binding: eighteen views held as final fields and a bindable click
 * listener. The views include a CheckBox, the EditTexts etPhone and etPassword, several ImageViews
 * and TextViews, and two plain divider Views. Static factories inflate R.layout.activity_login2 or
 * bind a view that is already inflated. A subclass implements setClick, and getClick reads back
 * what it stored.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.activity_login2 and its variables.
 */
public abstract class ActivityLogin2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clThirdLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final ImageView ivLoginPhone;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivWeChatLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementHint;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSwitchLogin;

  @NonNull
  public final TextView tvThirdLogin;

  @NonNull
  public final View vDividerLeft;

  @NonNull
  public final View vDividerRight;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameters are in alphabetical order by field name, so the subclass passes its binding slots
   * to match that order rather than numeric order.
   */
  protected ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, ConstraintLayout clPassword, ConstraintLayout clThirdLogin, EditText etPassword, EditText etPhone, ImageView ivClearPhone, ImageView ivEyes, ImageView ivLoginPhone, ImageView ivQqLogin, ImageView ivWeChatLogin, TextView tvAgreement, TextView tvAgreementHint, TextView tvGetCode, TextView tvPrivacy, TextView tvSwitchLogin, TextView tvThirdLogin, View vDividerLeft, View vDividerRight) {
    // The root and local field count go to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clPassword = clPassword;
    this.clThirdLogin = clThirdLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClearPhone = ivClearPhone;
    this.ivEyes = ivEyes;
    this.ivLoginPhone = ivLoginPhone;
    this.ivQqLogin = ivQqLogin;
    this.ivWeChatLogin = ivWeChatLogin;
    this.tvAgreement = tvAgreement;
    this.tvAgreementHint = tvAgreementHint;
    this.tvGetCode = tvGetCode;
    this.tvPrivacy = tvPrivacy;
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvThirdLogin = tvThirdLogin;
    this.vDividerLeft = vDividerLeft;
    this.vDividerRight = vDividerRight;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Null until setClick has stored a listener.
    return mClick;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only uses root to build the layout
    // params of the inflated root.
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login2, null, false, component);
  }

  public static ActivityLogin2Binding bind(@NonNull View view) {
    // Uses the default component, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call picks the binding class from the layout id, and the cast assumes the view
    // belongs to R.layout.activity_login2.
    return (ActivityLogin2Binding)bind(component, view, R.layout.activity_login2);
  }
}
