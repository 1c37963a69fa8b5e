/*
 * Declares the typed holder for the room playing item. Its single field ivIcon is the layout's
 * only bound view, and mItem holds the RoomMorePlayingInfo whose icon it shows. The inflate and
 * bind overloads resolve R.layout.item_room_playing through ViewDataBinding, which creates the
 * concrete subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;

public abstract class ItemRoomPlayingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * May be null, in which case the image adapter receives a null icon URL.
   */
  @Bindable
  public RoomMorePlayingInfo mItem;

  public ItemRoomPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemRoomPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomPlayingBinding>inflateInternal(inflater, R.layout.item_room_playing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<ItemRoomPlayingBinding>inflateInternal(inflater, R.layout.item_room_playing, null, false, component);
  }

  public static ItemRoomPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_room_playing for the cast to hold.
    return (ItemRoomPlayingBinding)bind(component, view, R.layout.item_room_playing);
  }
}
