/*
 * Declares the group info layout's data binding: a members box, a back button and a clear-history
 * text, plus two bindable variables, a click listener and a GroupInfo. Getters return the
 * protected fields directly, while the setters are abstract and left to the concrete class. All
 * inflate and bind overloads resolve to R.layout.activity_group_info through the library, the
 * short ones using DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.GroupInfo;

/**
 * Holds the id'd views of R.layout.activity_group_info and its variables.
 */
public abstract class ActivityGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxMembers;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final TextView tvClearChatHistory;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected GroupInfo mGroupInfo;

  protected ActivityGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout boxMembers, ImageView ibBack, TextView tvClearChatHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxMembers = boxMembers;
    this.ibBack = ibBack;
    this.tvClearChatHistory = tvClearChatHistory;
  }

  /**
   * getClick returns mClick, so it only reflects a value the implementation has stored there.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Accepts null; getGroupInfo returns whatever mGroupInfo holds.
   */
  public abstract void setGroupInfo(@Nullable GroupInfo groupInfo);

  @Nullable
  public GroupInfo getGroupInfo() {
    return mGroupInfo;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete class for this layout id and returns it cast to this type.
    return ViewDataBinding.<ActivityGroupInfoBinding>inflateInternal(inflater, R.layout.activity_group_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupInfoBinding>inflateInternal(inflater, R.layout.activity_group_info, null, false, component);
  }

  public static ActivityGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_group_info.
    return (ActivityGroupInfoBinding)bind(component, view, R.layout.activity_group_info);
  }
}
