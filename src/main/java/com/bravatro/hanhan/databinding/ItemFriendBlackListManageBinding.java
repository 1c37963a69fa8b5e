/*
 * Declares the avatar, name and remove views of the item_friend_black_list_manage layout and a
 * bindable NimUserInfo, plus static methods to inflate or bind that layout. Overloads without a
 * component use DataBindingUtil's default component. The deprecated overloads hand the layout id
 * and component to ViewDataBinding, which builds the concrete binding that is then cast back to
 * this type.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.bravatro.hanhan.R;

public abstract class ItemFriendBlackListManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  /**
   * This is the row's user. Assigning the field directly does not mark the binding dirty or
   * request a rebind.
   */
  @Bindable
  public NimUserInfo mNimUserInfo;

  /**
   * Stores the three views as supplied by a subclass, after the base class records the root and
   * the field count.
   */
  public ItemFriendBlackListManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvName, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static ItemFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, so any adapters registered there apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class for item_friend_black_list_manage.
    return ViewDataBinding.<ItemFriendBlackListManageBinding>inflateInternal(inflater, R.layout.item_friend_black_list_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<ItemFriendBlackListManageBinding>inflateInternal(inflater, R.layout.item_friend_black_list_manage, null, false, component);
  }

  public static ItemFriendBlackListManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendBlackListManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can match the given view to this binding type before
    // the cast.
    return (ItemFriendBlackListManageBinding)bind(component, view, R.layout.item_friend_black_list_manage);
  }
}
