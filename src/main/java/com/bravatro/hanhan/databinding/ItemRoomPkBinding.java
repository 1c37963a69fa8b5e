/*
 * Declares the typed view holder for the PK room list item, whose public fields expose the avatar,
 * result icon, guild name, invite button and nickname views, and mItemInfo holds the PkRoomInfo
 * shown in them. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_room_pk. That call creates the concrete subclass, which
 * fills these fields and writes mItemInfo into the views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;

public abstract class ItemRoomPkBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivPkResult;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final RTextView tvInvitePk;

  @NonNull
  public final TextView tvNick;

  /**
   * Assign it through the subclass setter so a rebind is scheduled. It may be null, in which case
   * winFlag is treated as 0 and every text as null.
   */
  @Bindable
  public PkRoomInfo mItemInfo;

  public ItemRoomPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivPkResult, TextView tvGuildName,
      RTextView tvInvitePk, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivPkResult = ivPkResult;
    this.tvGuildName = tvGuildName;
    this.tvInvitePk = tvInvitePk;
    this.tvNick = tvNick;
  }

  @NonNull
  public static ItemRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
    // deprecated variant that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomPkBinding>inflateInternal(inflater, R.layout.item_room_pk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<ItemRoomPkBinding>inflateInternal(inflater, R.layout.item_room_pk, null, false, component);
  }

  public static ItemRoomPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_room_pk for this cast to hold.
    return (ItemRoomPkBinding)bind(component, view, R.layout.item_room_pk);
  }
}
