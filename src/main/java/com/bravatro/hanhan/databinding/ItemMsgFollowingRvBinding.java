/*
 * Gives typed access to the item_msg_following_rv layout: an AvatarView, a room tag text view and
 * a bindable UserInfo. The static inflate and bind overloads all go through
 * ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ItemMsgFollowingRvBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView ivUserInfo;

  /**
   * Exposed for callers to set; the subclass's binding pass never writes to it.
   */
  @NonNull
  public final TextView roomTag;

  @Bindable
  public UserInfo mUserInfo;

  public ItemMsgFollowingRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView ivUserInfo, TextView roomTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserInfo = ivUserInfo;
    this.roomTag = roomTag;
  }

  @NonNull
  public static ItemMsgFollowingRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgFollowingRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemMsgFollowingRvBinding>inflateInternal(inflater, R.layout.item_msg_following_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgFollowingRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgFollowingRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<ItemMsgFollowingRvBinding>inflateInternal(inflater, R.layout.item_msg_following_rv, null, false, component);
  }

  public static ItemMsgFollowingRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgFollowingRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_msg_following_rv.
    return (ItemMsgFollowingRvBinding)bind(component, view, R.layout.item_msg_following_rv);
  }
}
