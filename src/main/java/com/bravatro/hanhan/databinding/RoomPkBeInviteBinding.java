/*
 * Declares the typed view handles and the one bound variable, mItemInfo, for the room_pk_be_invite
 * layout, while a concrete subclass copies the data into the views. Callers get an instance
 * through inflate or bind. Every overload ends in ViewDataBinding.inflateInternal or bind with the
 * same layout resource, and the overloads without a component pass DataBindingUtil's default one.
 * View handles are final and set once in the constructor, whereas mItemInfo changes through
 * setItemInfo.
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
import com.bravatro.hanhan.common.widget.HtmlTextView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo;

public abstract class RoomPkBeInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogTop;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RTextView tvAccept;

  @NonNull
  public final HtmlTextView tvCancel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TagsView tvRoomTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * The invite the layout currently shows. getItemInfo returns it as is, and the subclass's
   * setItemInfo writes it and schedules a rebind.
   */
  @Bindable
  public MultiRoomPkInviteInfo mItemInfo;

  /**
   * The subclass passes views it has already located, in this parameter order. _localFieldCount is
   * how many observable slots it will register.
   */
  public RoomPkBeInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogTop, ImageView iv1, ShapeableImageView ivAvatar, ImageView secondImage,
      RTextView tvAccept, HtmlTextView tvCancel, TextView tvNick, TagsView tvRoomTitle,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTop = dialogTop;
    this.iv1 = iv1;
    this.ivAvatar = ivAvatar;
    this.secondImage = secondImage;
    this.tvAccept = tvAccept;
    this.tvCancel = tvCancel;
    this.tvNick = tvNick;
    this.tvRoomTitle = tvRoomTitle;
    this.tvTip = tvTip;
  }

  /**
   * Implementations store the value and mark it dirty so the avatar, nick and title update on the
   * next rebind. Null is accepted.
   */
  public abstract void setItemInfo(@Nullable MultiRoomPkInviteInfo itemInfo);
  @Nullable
  public MultiRoomPkInviteInfo getItemInfo() { return mItemInfo; }

  @NonNull
  public static RoomPkBeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomPkBeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomPkBeInviteBinding>inflateInternal(inflater, R.layout.room_pk_be_invite, root, attachToRoot, component);
  }

  @NonNull
  public static RoomPkBeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static RoomPkBeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomPkBeInviteBinding>inflateInternal(inflater, R.layout.room_pk_be_invite, null, false, component);
  }

  /**
   * Wraps a view already inflated from room_pk_be_invite instead of creating one. The cast assumes
   * the view came from that layout.
   */
  public static RoomPkBeInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomPkBeInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomPkBeInviteBinding)bind(component, view, R.layout.room_pk_be_invite);
  }
}
