/*
 * Gives typed access to the item_movie_room_user layout, with one bindable ChatRoomMember. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with this layout's id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), so the concrete
 * subclass behind the result is picked by the data binding library.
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

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;

public abstract class ItemMovieRoomUserBinding extends ViewDataBinding {
  @Bindable
  public ChatRoomMember mChatRoomMember;

  public ItemMovieRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMovieRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovieRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMovieRoomUserBinding>inflateInternal(inflater, R.layout.item_movie_room_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovieRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ItemMovieRoomUserBinding>inflateInternal(inflater, R.layout.item_movie_room_user, null, false, component);
  }

  public static ItemMovieRoomUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovieRoomUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_movie_room_user layout.
    return (ItemMovieRoomUserBinding)bind(component, view, R.layout.item_movie_room_user);
  }
}
