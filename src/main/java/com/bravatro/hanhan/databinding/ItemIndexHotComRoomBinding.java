/*
 * Typed access to the item_index_hot_com_room layout, an item for a room entry with an avatar,
 * title, owner nick, online count and four further views. It holds those eight views plus the
 * bindable IndexHotInfo. The static inflate and bind factories route through ViewDataBinding with
 * R.layout.item_index_hot_com_room and the default or a supplied component, and
 * ItemIndexHotComRoomBindingImpl reads mHotInfo.room to fill the avatar and text views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.home.IndexHotInfo;

public abstract class ItemIndexHotComRoomBinding extends ViewDataBinding {

  /**
   * Entry whose room supplies the title, nick, avatar address and online count; null clears them
   * on the next rebind.
   */
  @Bindable public IndexHotInfo mHotInfo;

  @NonNull
  public final ShapeableImageView imgAvatar;

  /**
   * imgMyGuard, imgPkSvg, imgTag and llRoomValid are located by id and receive no values from the
   * rebind in ItemIndexHotComRoomBindingImpl.
   */
  @NonNull
  public final ImageView imgMyGuard;

  @NonNull
  public final RvSVGAImageView imgPkSvg;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout llRoomValid;

  @NonNull
  public final TextView tvRoomNick;

  /**
   * Shows the online count as text, or 0 when the room or its count is missing.
   */
  @NonNull
  public final TextView tvRoomOnline;

  @NonNull
  public final TextView tvRoomTitle;

  public ItemIndexHotComRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imgAvatar, ImageView imgMyGuard,
      RvSVGAImageView imgPkSvg, ImageView imgTag, LinearLayout llRoomValid, TextView tvRoomNick,
      TextView tvRoomOnline, TextView tvRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgMyGuard = imgMyGuard;
    this.imgPkSvg = imgPkSvg;
    this.imgTag = imgTag;
    this.llRoomValid = llRoomValid;
    this.tvRoomNick = tvRoomNick;
    this.tvRoomOnline = tvRoomOnline;
    this.tvRoomTitle = tvRoomTitle;
  }

  @NonNull
  public static ItemIndexHotComRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexHotComRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent right away.
    return ViewDataBinding.<ItemIndexHotComRoomBinding>inflateInternal(inflater, R.layout.item_index_hot_com_room, parent, attachToParent, component);
  }

  @NonNull
  public static ItemIndexHotComRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexHotComRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemIndexHotComRoomBinding>inflateInternal(inflater, R.layout.item_index_hot_com_room, null, false, component);
  }

  public static ItemIndexHotComRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexHotComRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the library result is cast to this type.
    return (ItemIndexHotComRoomBinding)bind(component, view, R.layout.item_index_hot_com_room);
  }
}
