/*
 * Gives a screen typed references to the views of the activity_im_chat_setting layout, so it does
 * not need findViewById. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_im_chat_setting. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The
 * concrete subclass finds the views and hands them to the constructor. The class declares no
 * bindable variables, so it exposes views only.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityImChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSpecialAttention;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final Switch specialAttentionSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddBlackList;

  @NonNull
  public final TextView tvAddNickname;

  @NonNull
  public final TextView tvCleanChatHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotDisturb;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSpecialAttentionDesc;

  @NonNull
  public final TextView tvSpecialAttentionTitle;

  @NonNull
  public final TextView tvTopChat;

  @NonNull
  public final TextView tvZonePage;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Many of them share a type (View, TextView), so passing two of them in swapped order
   * still compiles but puts each view in the other's field.
   */
  public ActivityImChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSpecialAttention, ConstraintLayout clUserInfo, ImageView ivAvatar,
      View line1, View line2, View line3, Switch specialAttentionSwitch, TitleBar titleBar,
      TextView tvAddBlackList, TextView tvAddNickname, TextView tvCleanChatHistory, TextView tvName,
      TextView tvNotDisturb, TextView tvReport, TextView tvSpecialAttentionDesc,
      TextView tvSpecialAttentionTitle, TextView tvTopChat, TextView tvZonePage, View viewLine,
      View viewLine1) {
    // _localFieldCount is the number of observable fields the binding listens to; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSpecialAttention = clSpecialAttention;
    this.clUserInfo = clUserInfo;
    this.ivAvatar = ivAvatar;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.specialAttentionSwitch = specialAttentionSwitch;
    this.titleBar = titleBar;
    this.tvAddBlackList = tvAddBlackList;
    this.tvAddNickname = tvAddNickname;
    this.tvCleanChatHistory = tvCleanChatHistory;
    this.tvName = tvName;
    this.tvNotDisturb = tvNotDisturb;
    this.tvReport = tvReport;
    this.tvSpecialAttentionDesc = tvSpecialAttentionDesc;
    this.tvSpecialAttentionTitle = tvSpecialAttentionTitle;
    this.tvTopChat = tvTopChat;
    this.tvZonePage = tvZonePage;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With root null, a detached tree is
   * returned and the root element's layout_ attributes are not resolved against a parent.
   */
  @NonNull
  public static ActivityImChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded to the library and may be null.
    return ViewDataBinding.<ActivityImChatSettingBinding>inflateInternal(inflater, R.layout.activity_im_chat_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated two-argument overload.
   */
  @NonNull
  public static ActivityImChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImChatSettingBinding>inflateInternal(inflater, R.layout.activity_im_chat_setting, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_im_chat_setting, for example one
   * set through setContentView; this layout id is what the lookup is keyed on.
   */
  public static ActivityImChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding the library builds for this layout id is
    // ActivityImChatSettingBindingImpl.
    return (ActivityImChatSettingBinding)bind(component, view, R.layout.activity_im_chat_setting);
  }
}
