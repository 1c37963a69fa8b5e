/*
 * Declares the typed holder for the dialog_vip_open_hint layout: eight final view fields and no
 * bindable variables or observable state. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed on R.layout.dialog_vip_open_hint,
 * using the default binding component unless one is given. The views are passed into the
 * constructor already located, so after creation the binding only exposes them.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogVipOpenHintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvOpen;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored unchanged.
   */
  public DialogVipOpenHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clRoot, ImageView ivClose, ImageView topBg,
      TextView tvHint1, TextView tvHint2, TextView tvHint3, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.topBg = topBg;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static DialogVipOpenHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are marked deprecated; the others supply
    // DataBindingUtil's default component.
    return ViewDataBinding.<DialogVipOpenHintBinding>inflateInternal(inflater, R.layout.dialog_vip_open_hint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVipOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipOpenHintBinding>inflateInternal(inflater, R.layout.dialog_vip_open_hint, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_vip_open_hint layout, since the lookup is
   * keyed on that layout id.
   */
  public static DialogVipOpenHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipOpenHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for the layout to this type.
    return (DialogVipOpenHintBinding)bind(component, view, R.layout.dialog_vip_open_hint);
  }
}
