/*
 * Declares the data-binding holder for the item_find_play_home layout. It exposes the layout's six
 * child views as final fields, plus a bindable FindPlayInviteBean. The constructor stores views
 * passed in by a subclass. The static factories inflate the layout or bind an existing view
 * through ViewDataBinding, using DataBindingUtil.getDefaultComponent when no component is
 * supplied.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean;

public abstract class ItemFindPlayHomeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  public FindPlayInviteBean mFindPlayInviteBean;

  public ItemFindPlayHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, AppCompatImageView ivBackground, AppCompatImageView ivSex,
      AppCompatImageView ivType, AppCompatTextView tvTip, AppCompatTextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable field slots to reserve for this
    // layout's expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.ivBackground = ivBackground;
    this.ivSex = ivSex;
    this.ivType = ivType;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFindPlayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindPlayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload takes an explicit component and forwards root and attachToRoot
    // unchanged. The result of inflateInternal is typed to this class.
    return ViewDataBinding.<ItemFindPlayHomeBinding>inflateInternal(inflater, R.layout.item_find_play_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindPlayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindPlayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFindPlayHomeBinding>inflateInternal(inflater, R.layout.item_find_play_home, null, false, component);
  }

  public static ItemFindPlayHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindPlayHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here. The layout ID tells ViewDataBinding which binding to build for
    // the view, and the result is cast to this type.
    return (ItemFindPlayHomeBinding)bind(component, view, R.layout.item_find_play_home);
  }
}
