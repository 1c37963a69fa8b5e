/*
 * Holds references to the six views of the item_mix_friend layout (avatar, follow frame and icon,
 * two tag views and a description text) plus a bindable UserInfo. Each static inflate and bind
 * overload routes to ViewDataBinding.inflateInternal or bind with this layout id, which creates
 * the concrete binding and passes the located views into the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ItemMixFriendBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout flFollowed;

  @NonNull
  public final ImageView ivFollowed;

  @NonNull
  public final TagsView tagsView1;

  @NonNull
  public final TagsView tagsView2;

  @NonNull
  public final TextView tvUserDesc;

  /**
   * User for this item; assigning the field directly triggers no binding pass.
   */
  @Bindable
  public UserInfo mMixFriend;

  /**
   * The views arrive already located; the constructor only stores them.
   */
  public ItemMixFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, FrameLayout flFollowed, ImageView ivFollowed, TagsView tagsView1,
      TagsView tagsView2, TextView tvUserDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.flFollowed = flFollowed;
    this.ivFollowed = ivFollowed;
    this.tagsView1 = tagsView1;
    this.tagsView2 = tagsView2;
    this.tvUserDesc = tvUserDesc;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot decides whether the new
   * root is added to it.
   */
  @NonNull
  public static ItemMixFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other overloads that take a parent end here; component may be null.
   */
  @Deprecated
  @NonNull
  public static ItemMixFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMixFriendBinding>inflateInternal(inflater, R.layout.item_mix_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMixFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the root gets no layout parameters from a parent and stays
   * detached until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static ItemMixFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMixFriendBinding>inflateInternal(inflater, R.layout.item_mix_friend, null, false, component);
  }

  /**
   * For a view already inflated from item_mix_friend, using the default component.
   */
  public static ItemMixFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMixFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_mix_friend.
    return (ItemMixFriendBinding)bind(component, view, R.layout.item_mix_friend);
  }
}
