/*
 * Gives typed, non-null access to the nine id'd views of R.layout.activity_teenager_pwd, among
 * them a VerificationCodeView, a plain View and a LinearLayout, with no bindable variables. A
 * subclass supplies the views through the protected constructor. Every static inflate or bind
 * overload reaches the library with this layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.dratavan.cutesound.ui.widget.verification.VerificationCodeView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.activity_teenager_pwd.
 */
public abstract class ActivityTeenagerPwdBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeView etPwd;

  /**
   * Typed as a plain View, so callers see only View methods on it.
   */
  @NonNull
  public final View slide;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUseIdcard;

  @NonNull
  public final TextView tvUsePwd;

  @NonNull
  public final LinearLayout vgPwdType;

  /**
   * The parameter order is fixed and must match what a subclass passes, and each view is stored
   * once in a final field.
   */
  protected ActivityTeenagerPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, VerificationCodeView etPwd, View slide, TextView text, TextView tvCommit, TextView tvForgetPwd, TextView tvTip, TextView tvUseIdcard, TextView tvUsePwd, LinearLayout vgPwdType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.slide = slide;
    this.text = text;
    this.tvCommit = tvCommit;
    this.tvForgetPwd = tvForgetPwd;
    this.tvTip = tvTip;
    this.tvUseIdcard = tvUseIdcard;
    this.tvUsePwd = tvUsePwd;
    this.vgPwdType = vgPwdType;
  }

  @NonNull
  public static ActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only to build
    // layout params.
    return ViewDataBinding.<ActivityTeenagerPwdBinding>inflateInternal(inflater, R.layout.activity_teenager_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached, and its root layout attributes
    // are not applied against a container.
    return ViewDataBinding.<ActivityTeenagerPwdBinding>inflateInternal(inflater, R.layout.activity_teenager_pwd, null, false, component);
  }

  public static ActivityTeenagerPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagerPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_teenager_pwd.
    return (ActivityTeenagerPwdBinding)bind(component, view, R.layout.activity_teenager_pwd);
  }
}
