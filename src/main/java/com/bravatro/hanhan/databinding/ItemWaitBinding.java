/*
 * Declares the views and the bindable user variable of the item_wait layout for the data-binding
 * runtime, leaving value handling to ItemWaitBindingImpl. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.item_wait; the runtime then
 * builds the concrete binding for that layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;

public abstract class ItemWaitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boxRoot;

  @NonNull
  public final VImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvCandy;

  @NonNull
  public final TextView tvPos;

  /**
   * Set through setUserInfo in ItemWaitBindingImpl, which also marks the binding dirty; assigning
   * the field directly schedules no rebind.
   */
  @Bindable
  public SimpleUserInfo mUserInfo;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; ItemWaitBindingImpl
   * passes 0.
   */
  public ItemWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boxRoot, VImageView ivAvatar, ImageView ivGender, TextView tvCandy,
      TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxRoot = boxRoot;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tvCandy = tvCandy;
    this.tvPos = tvPos;
  }

  @NonNull
  public static ItemWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the root detached and its XML layout params unapplied.
    return ViewDataBinding.<ItemWaitBinding>inflateInternal(inflater, R.layout.item_wait, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWaitBinding>inflateInternal(inflater, R.layout.item_wait, parent, attachToParent, component);
  }

  public static ItemWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind chooses the concrete class from R.layout.item_wait, and the cast narrows
    // its ViewDataBinding result to this type.
    return (ItemWaitBinding)bind(component, view, R.layout.item_wait);
  }
}
