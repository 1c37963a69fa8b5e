/*
 * Gives typed access to four views of the view_room_gift_red_packet layout: the root
 * ConstraintLayout exposed as flBg, a ShapeImageView avatar, a background ImageView and a
 * ShapeTextView. Factory overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads taking one, which pass
 * R.layout.view_room_gift_red_packet to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class ViewRoomGiftRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeTextView tvStatueFm;

  /**
   * flBg receives the layout root, the same view that the implementation passes as _root.
   */
  public ViewRoomGiftRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flBg, ShapeImageView ivAvatar, ImageView ivBg, ShapeTextView tvStatueFm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBg = flBg;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.tvStatueFm = tvStatueFm;
  }

  @NonNull
  public static ViewRoomGiftRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomGiftRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<ViewRoomGiftRedPacketBinding>inflateInternal(inflater, R.layout.view_room_gift_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomGiftRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomGiftRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<ViewRoomGiftRedPacketBinding>inflateInternal(inflater, R.layout.view_room_gift_red_packet, null, false, component);
  }

  public static ViewRoomGiftRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomGiftRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_room_gift_red_packet.
    return (ViewRoomGiftRedPacketBinding)bind(component, view, R.layout.view_room_gift_red_packet);
  }
}
