/*
 * Declares typed handles for the title bar and the commit and get-code text views of the
 * activity_forger_teenager_pwd layout. It also holds a bindable ForgetTeenagerPwdVm whose phone,
 * code and certificationInfo fields the subclass reads. Views arrive through the constructor. The
 * static inflate and bind methods resolve to ViewDataBinding's inflateInternal or bind with that
 * layout resource, using DataBindingUtil's default component when none is passed.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm;

public abstract class ActivityForgerTeenagerPwdBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Set through the subclass's setViewModel, which also marks the binding dirty; assigning this
   * field directly schedules no rebind.
   */
  @Bindable
  public ForgetTeenagerPwdVm mViewModel;

  public ActivityForgerTeenagerPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView tvCommit, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityForgerTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgerTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgerTeenagerPwdBinding>inflateInternal(inflater, R.layout.activity_forger_teenager_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityForgerTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgerTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgerTeenagerPwdBinding>inflateInternal(inflater, R.layout.activity_forger_teenager_pwd, null, false, component);
  }

  public static ActivityForgerTeenagerPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component, and the view must be the root of
   * activity_forger_teenager_pwd for the cast to hold.
   */
  @Deprecated
  public static ActivityForgerTeenagerPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgerTeenagerPwdBinding)bind(component, view, R.layout.activity_forger_teenager_pwd);
  }
}
