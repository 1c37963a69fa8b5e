/*
 * Exposes the avatar VImageView, the candy-count TextView and a bindable ChatRoomMember for the
 * item_the_one_room_user layout. Factory methods without a component forward to the deprecated
 * overloads, passing DataBindingUtil's default component. Those overloads inflate through
 * ViewDataBinding.inflateInternal, or map an existing view with bind, and cast the result. The
 * Impl subclass fills the fields and turns the member's avatar into an image load.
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

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.VImageView;

public abstract class ItemTheOneRoomUserBinding extends ViewDataBinding {
  @NonNull
  public final VImageView ivAvatar;

  @NonNull
  public final TextView tvCandyNum;

  /**
   * Read by the subclass's executeBindings to get the avatar URL; a null member yields a null URL.
   */
  @Bindable
  public ChatRoomMember mChatRoomMember;

  public ItemTheOneRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView ivAvatar, TextView tvCandyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCandyNum = tvCandyNum;
  }

  @NonNull
  public static ItemTheOneRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheOneRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated view.
    return (ItemTheOneRoomUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_the_one_room_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheOneRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheOneRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters.
    return (ItemTheOneRoomUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_the_one_room_user, null, false, component);
  }

  public static ItemTheOneRoomUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheOneRoomUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_the_one_room_user.
    return (ItemTheOneRoomUserBinding)bind(component, view, R.layout.item_the_one_room_user);
  }
}
