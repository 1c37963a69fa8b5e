/*
 * Declares the data-binding class for item_team_member_list, with a bindable TeamMemberInfo
 * variable. Its views are a HeadImageView avatar, several ImageView and AppCompatImageView icons,
 * the tvName and tvErbanId texts, a btnMemberOperation image and a plain View named diver. The
 * class is abstract; its static inflate and bind overloads go through ViewDataBinding and return
 * an instance typed as this class. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;

public abstract class ItemTeamMemberListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMemberOperation;

  /**
   * Typed as a plain View, so only the View API is available on it.
   */
  @NonNull
  public final View diver;

  /**
   * The layout's iv_avatar must be a HeadImageView, or the cast in the implementation's
   * constructor fails.
   */
  @NonNull
  public final HeadImageView ivAvatar;

  @NonNull
  public final ImageView ivUserBadge;

  @NonNull
  public final ImageView ivUserCharmLevel;

  @NonNull
  public final ImageView ivUserGander;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final AppCompatImageView ivUserOfficePosition;

  @NonNull
  public final AppCompatImageView nobleHeadWear;

  @NonNull
  public final TextView tvErbanId;

  @NonNull
  public final TextView tvName;

  /**
   * The member shown by this row. It is assigned through setMemberInfo or through setVariable with
   * the memberInfo id, and is null until then.
   */
  @Bindable
  public TeamMemberInfo mMemberInfo;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  public ItemTeamMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMemberOperation, View diver, HeadImageView ivAvatar, ImageView ivUserBadge,
      ImageView ivUserCharmLevel, ImageView ivUserGander, ImageView ivUserLevel,
      AppCompatImageView ivUserOfficePosition, AppCompatImageView nobleHeadWear, TextView tvErbanId,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMemberOperation = btnMemberOperation;
    this.diver = diver;
    this.ivAvatar = ivAvatar;
    this.ivUserBadge = ivUserBadge;
    this.ivUserCharmLevel = ivUserCharmLevel;
    this.ivUserGander = ivUserGander;
    this.ivUserLevel = ivUserLevel;
    this.ivUserOfficePosition = ivUserOfficePosition;
    this.nobleHeadWear = nobleHeadWear;
    this.tvErbanId = tvErbanId;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_team_member_list and returns its binding. The view is added to root
    // only when attachToRoot is true; root also supplies layout params.
    return ViewDataBinding.<ItemTeamMemberListBinding>inflateInternal(inflater, R.layout.item_team_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component: no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeamMemberListBinding>inflateInternal(inflater, R.layout.item_team_member_list, null, false, component);
  }

  public static ItemTeamMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view from this layout's id and casts the result to this
    // class.
    return (ItemTeamMemberListBinding)bind(component, view, R.layout.item_team_member_list);
  }
}
