/*
 * Abstract data-binding base for item_share_friends that holds a bindable UserInfo in mDynamic.
 * The static inflate and bind overloads without a component argument supply DataBindingUtil's
 * default component and forward to the variants that take one. Those variants inflate or bind the
 * item_share_friends layout through ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ItemShareFriendsBinding extends ViewDataBinding {
  /**
   * The user shown by the row; set through the binding's setter and read on each bind pass.
   */
  @Bindable
  public UserInfo mDynamic;

  public ItemShareFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ItemShareFriendsBinding>inflateInternal(inflater, R.layout.item_share_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemShareFriendsBinding>inflateInternal(inflater, R.layout.item_share_friends, null, false, component);
  }

  public static ItemShareFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast assumes the view was inflated from
    // item_share_friends.
    return (ItemShareFriendsBinding)bind(component, view, R.layout.item_share_friends);
  }
}
