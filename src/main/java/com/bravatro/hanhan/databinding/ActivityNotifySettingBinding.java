/*
 * Declares the abstract binding for the notification settings layout. It keeps typed references to
 * its title bar, permission row, seven Switch controls with their title and description TextViews,
 * and three plain View fields. Two nullable Boolean flags and a click listener are the bindable
 * values, and a subclass implements the Boolean setters and turns them into view updates. The
 * static inflate and bind methods all resolve to R.layout.activity_notify_setting. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

/**
 * Only stores view references and bindable values; all rebinding logic sits in the subclass that
 * implements the abstract setters.
 */
public abstract class ActivityNotifySettingBinding extends ViewDataBinding {
  /**
   * atView, attentionView and likeView are typed only as View, so callers can use just the base
   * View methods without a cast.
   */
  @NonNull
  public final View atView;

  @NonNull
  public final View attentionView;

  /**
   * Container view of the permission row, which also holds tvPermission, tvPermissionDesc and
   * tvPermissionSwitch.
   */
  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final Switch hideAppAttentionSwitch;

  @NonNull
  public final Switch hideAppChatSwitch;

  @NonNull
  public final Switch hideAppRingSwitch;

  @NonNull
  public final Switch hideAppVibrateSwitch;

  @NonNull
  public final Switch hideAtSwitch;

  @NonNull
  public final Switch hideAttentionSwitch;

  @NonNull
  public final Switch hideLikeSwitch;

  @NonNull
  public final View likeView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppAttentionDesc;

  @NonNull
  public final TextView tvAppAttentionTitle;

  @NonNull
  public final TextView tvAppChatDesc;

  @NonNull
  public final TextView tvAppChatTitle;

  @NonNull
  public final TextView tvAppRingDesc;

  @NonNull
  public final TextView tvAppRingTitle;

  @NonNull
  public final TextView tvAppVibrateDesc;

  @NonNull
  public final TextView tvAppVibrateTitle;

  @NonNull
  public final TextView tvAtDesc;

  @NonNull
  public final TextView tvAtTitle;

  @NonNull
  public final TextView tvAttentionDesc;

  @NonNull
  public final TextView tvAttentionTitle;

  @NonNull
  public final TextView tvLikeDesc;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionSwitch;

  /**
   * A Boolean wrapper, so null (the value before any setter call) is distinct from false, and the
   * getter returns it unchanged.
   */
  @Bindable
  public Boolean mIsOpenPermission;

  @Bindable
  public Boolean mIsOpenAppPermission;

  /**
   * Like the two flags, writing this public field directly stores the listener without marking
   * anything dirty.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The 29 views are positional and many share a type, so passing two TextViews in swapped order
   * still compiles but binds each field to the wrong view.
   */
  public ActivityNotifySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View atView, View attentionView, ConstraintLayout clPermission, Switch hideAppAttentionSwitch,
      Switch hideAppChatSwitch, Switch hideAppRingSwitch, Switch hideAppVibrateSwitch,
      Switch hideAtSwitch, Switch hideAttentionSwitch, Switch hideLikeSwitch, View likeView,
      TitleBar titleBar, TextView tvAppAttentionDesc, TextView tvAppAttentionTitle,
      TextView tvAppChatDesc, TextView tvAppChatTitle, TextView tvAppRingDesc,
      TextView tvAppRingTitle, TextView tvAppVibrateDesc, TextView tvAppVibrateTitle,
      TextView tvAtDesc, TextView tvAtTitle, TextView tvAttentionDesc, TextView tvAttentionTitle,
      TextView tvLikeDesc, TextView tvLikeTitle, TextView tvPermission, TextView tvPermissionDesc,
      TextView tvPermissionSwitch) {
    // The parent receives only the component, root and local field count; the views are assigned
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.atView = atView;
    this.attentionView = attentionView;
    this.clPermission = clPermission;
    this.hideAppAttentionSwitch = hideAppAttentionSwitch;
    this.hideAppChatSwitch = hideAppChatSwitch;
    this.hideAppRingSwitch = hideAppRingSwitch;
    this.hideAppVibrateSwitch = hideAppVibrateSwitch;
    this.hideAtSwitch = hideAtSwitch;
    this.hideAttentionSwitch = hideAttentionSwitch;
    this.hideLikeSwitch = hideLikeSwitch;
    this.likeView = likeView;
    this.titleBar = titleBar;
    this.tvAppAttentionDesc = tvAppAttentionDesc;
    this.tvAppAttentionTitle = tvAppAttentionTitle;
    this.tvAppChatDesc = tvAppChatDesc;
    this.tvAppChatTitle = tvAppChatTitle;
    this.tvAppRingDesc = tvAppRingDesc;
    this.tvAppRingTitle = tvAppRingTitle;
    this.tvAppVibrateDesc = tvAppVibrateDesc;
    this.tvAppVibrateTitle = tvAppVibrateTitle;
    this.tvAtDesc = tvAtDesc;
    this.tvAtTitle = tvAtTitle;
    this.tvAttentionDesc = tvAttentionDesc;
    this.tvAttentionTitle = tvAttentionTitle;
    this.tvLikeDesc = tvLikeDesc;
    this.tvLikeTitle = tvLikeTitle;
    this.tvPermission = tvPermission;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionSwitch = tvPermissionSwitch;
  }

  /**
   * Implementations must store the value and request a rebind, because the getter below reads only
   * the stored field.
   */
  public abstract void setIsOpenPermission(@Nullable Boolean isOpenPermission);
  @Nullable
  public Boolean getIsOpenPermission() { return mIsOpenPermission; }

  public abstract void setIsOpenAppPermission(@Nullable Boolean isOpenAppPermission);
  @Nullable
  public Boolean getIsOpenAppPermission() { return mIsOpenAppPermission; }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths use the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<ActivityNotifySettingBinding>inflateInternal(inflater, R.layout.activity_notify_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no container supplies layout params and nothing is attached.
    return ViewDataBinding.<ActivityNotifySettingBinding>inflateInternal(inflater, R.layout.activity_notify_setting, null, false, component);
  }

  public static ActivityNotifySettingBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotifySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from activity_notify_setting.
    return (ActivityNotifySettingBinding)bind(component, view, R.layout.activity_notify_setting);
  }
}
