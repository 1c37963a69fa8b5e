/*
 * Declares the data-binding contract for the red_packet_dialog layout: thirteen view references,
 * plus two bindable variables, a click listener and a UserInfo. The setters are abstract; the
 * implementing class stores each value and schedules a rebind. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the same layout id. The shorter
 * forms fill in DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class RedPacketDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout checkRedPacket;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseList;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout openRedPacket;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNoPacket;

  @NonNull
  public final TextView tvRecord;

  /**
   * Holds the listener shared by the close, list-close, open and record views. Assign it through
   * setClick rather than directly, so that a rebind is requested.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Supplies the avatar, nickname, gender icon, name plate and level images. getUserInfo returns
   * whatever was last stored, which may be null.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * Subclasses pass in the views already located in the inflated tree. _localFieldCount is the
   * number of observable fields the binding watches.
   */
  public RedPacketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout checkRedPacket, RelativeLayout container, ImageView imgClose,
      ImageView imgCloseList, ImageView imgOpen, CircleImageView ivAvatar, LinearLayout llTag,
      RelativeLayout openRedPacket, RecyclerView recyclerView, TextView text, TextView tvNick,
      TextView tvNoPacket, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRedPacket = checkRedPacket;
    this.container = container;
    this.imgClose = imgClose;
    this.imgCloseList = imgCloseList;
    this.imgOpen = imgOpen;
    this.ivAvatar = ivAvatar;
    this.llTag = llTag;
    this.openRedPacket = openRedPacket;
    this.recyclerView = recyclerView;
    this.text = text;
    this.tvNick = tvNick;
    this.tvNoPacket = tvNoPacket;
    this.tvRecord = tvRecord;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);
  @Nullable
  public UserInfo getUserInfo() { return mUserInfo; }

  @NonNull
  public static RedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; attachToRoot has the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<RedPacketDialogBinding>inflateInternal(inflater, R.layout.red_packet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<RedPacketDialogBinding>inflateInternal(inflater, R.layout.red_packet_dialog, null, false, component);
  }

  public static RedPacketDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedPacketDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from red_packet_dialog, cast to this type.
    return (RedPacketDialogBinding)bind(component, view, R.layout.red_packet_dialog);
  }
}
