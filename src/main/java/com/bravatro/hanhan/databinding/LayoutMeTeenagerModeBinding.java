/*
 * Declares the typed handle for the teenager-mode "me" layout, with one final field per bound
 * child view and two bindable variables: a MinePageInfo and a View.OnClickListener. The static
 * inflate overloads inflate R.layout.layout_me_teenager_mode, and the bind overloads attach to a
 * view already inflated from it. Each of these returns the concrete subclass that the data binding
 * runtime creates. Callers then hand data to setMinePageInfo and setClick, whose subclass
 * implementations schedule the work that pushes the values into the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;

public abstract class LayoutMeTeenagerModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxTeenagerTagIcon;

  @NonNull
  public final ImageView ivTeenagerCharmLevel;

  @NonNull
  public final ImageView ivTeenagerLevel;

  @NonNull
  public final ImageView ivTeenagerNamePlate;

  @NonNull
  public final ImageView ivTeenagerService;

  @NonNull
  public final ImageView ivTeenagerSex;

  @NonNull
  public final ImageView ivTeenagerToff;

  @NonNull
  public final AvatarView ivTeenagerUserHead;

  @NonNull
  public final LinearLayout llTeenagerLevel;

  @NonNull
  public final TextView tvTeenagerUserId;

  @NonNull
  public final TextView tvTeenagerUserIdNum;

  @NonNull
  public final TextView tvTeenagerUserName;

  @NonNull
  public final FrameLayout vgIdentify;

  @NonNull
  public final FrameLayout vgSettings;

  @NonNull
  public final FrameLayout vgTeenagerOpen;

  /**
   * Read back through getMinePageInfo. Assigning it directly bypasses the subclass setter, so no
   * rebind is scheduled and the views keep their old content.
   */
  @Bindable
  public MinePageInfo mMinePageInfo;

  /**
   * One listener shared by every clickable view in the layout, so a handler must tell clicks apart
   * by the view it receives.
   */
  @Bindable
  public View.OnClickListener mClick;

  public LayoutMeTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxTeenagerTagIcon, ImageView ivTeenagerCharmLevel, ImageView ivTeenagerLevel,
      ImageView ivTeenagerNamePlate, ImageView ivTeenagerService, ImageView ivTeenagerSex,
      ImageView ivTeenagerToff, AvatarView ivTeenagerUserHead, LinearLayout llTeenagerLevel,
      TextView tvTeenagerUserId, TextView tvTeenagerUserIdNum, TextView tvTeenagerUserName,
      FrameLayout vgIdentify, FrameLayout vgSettings, FrameLayout vgTeenagerOpen) {
    // The third argument is the number of observable local fields the subclass tracks. The
    // subclass here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxTeenagerTagIcon = boxTeenagerTagIcon;
    this.ivTeenagerCharmLevel = ivTeenagerCharmLevel;
    this.ivTeenagerLevel = ivTeenagerLevel;
    this.ivTeenagerNamePlate = ivTeenagerNamePlate;
    this.ivTeenagerService = ivTeenagerService;
    this.ivTeenagerSex = ivTeenagerSex;
    this.ivTeenagerToff = ivTeenagerToff;
    this.ivTeenagerUserHead = ivTeenagerUserHead;
    this.llTeenagerLevel = llTeenagerLevel;
    this.tvTeenagerUserId = tvTeenagerUserId;
    this.tvTeenagerUserIdNum = tvTeenagerUserIdNum;
    this.tvTeenagerUserName = tvTeenagerUserName;
    this.vgIdentify = vgIdentify;
    this.vgSettings = vgSettings;
    this.vgTeenagerOpen = vgTeenagerOpen;
  }

  /**
   * Abstract so the subclass can mark the variable dirty and request a rebind when it stores the
   * value. The view updates only happen after that rebind runs.
   */
  public abstract void setMinePageInfo(@Nullable MinePageInfo minePageInfo);
  @Nullable
  public MinePageInfo getMinePageInfo() { return mMinePageInfo; }

  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static LayoutMeTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent was installed as the default. A null default is passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMeTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root only supplies layout params.
    return ViewDataBinding.<LayoutMeTeenagerModeBinding>inflateInternal(inflater, R.layout.layout_me_teenager_mode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMeTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMeTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false returns a detached tree that the caller must add to a parent.
    return ViewDataBinding.<LayoutMeTeenagerModeBinding>inflateInternal(inflater, R.layout.layout_me_teenager_mode, null, false, component);
  }

  public static LayoutMeTeenagerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMeTeenagerModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it. The view must come from this
    // layout for the result to be this type.
    return (LayoutMeTeenagerModeBinding)bind(component, view, R.layout.layout_me_teenager_mode);
  }
}
