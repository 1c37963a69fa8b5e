/*
 * Data-binding base for the all_red_packet_dialog layout. It holds final references to sixteen
 * views and two bindable variables: a click listener and the user whose data fills the header. The
 * static factories either inflate the layout or wrap a view that already exists. Both routes go
 * through the data-binding framework, which resolves the layout id to the concrete subclass. That
 * subclass implements both setters and pushes the variables into the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class AllRedPacketDialogBinding extends ViewDataBinding {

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
  public final ConstraintLayout root;

  @NonNull
  public final SVGAImageView svgaImageview;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvEnterRoom;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNoPacket;

  @NonNull
  public final TextView tvRecord;

  /**
   * One listener instance shared by several clickable views. The subclass assigns it to all of
   * them together, so the handler must tell the views apart by the view it receives.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Source for the avatar, nickname, gender icon, name plate and level badges. A null value leaves
   * those views with empty inputs.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * Receives views that the subclass has already pulled out of its binding array by slot.
   * _localFieldCount is the number of observable fields watched; the concrete binding passes 0.
   */
  public AllRedPacketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout checkRedPacket, RelativeLayout container, ImageView imgClose,
      ImageView imgCloseList, ImageView imgOpen, CircleImageView ivAvatar, LinearLayout llTag,
      RelativeLayout openRedPacket, RecyclerView recyclerView, ConstraintLayout root,
      SVGAImageView svgaImageview, TextView text, TextView tvEnterRoom, TextView tvNick,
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
    this.root = root;
    this.svgaImageview = svgaImageview;
    this.text = text;
    this.tvEnterRoom = tvEnterRoom;
    this.tvNick = tvNick;
    this.tvNoPacket = tvNoPacket;
    this.tvRecord = tvRecord;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind, so the views update
   * on the next binding pass rather than at once.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  /**
   * Implementations store the user, mark it dirty and notify property listeners before scheduling
   * a rebind.
   */
  public abstract void setUserInfo(@Nullable UserInfo UserInfo);
  @Nullable
  public UserInfo getUserInfo() { return mUserInfo; }

  /**
   * Uses the process-wide default binding component, with no parent and no attachment.
   */
  @NonNull
  public static AllRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root has no layout params from a container.
   */
  @Deprecated
  @NonNull
  public static AllRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllRedPacketDialogBinding>inflateInternal(inflater, R.layout.all_red_packet_dialog, null, false, component);
  }

  /**
   * When attachToRoot is true, root must be non-null so the inflated view can be added to it.
   */
  @NonNull
  public static AllRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllRedPacketDialogBinding>inflateInternal(inflater, R.layout.all_red_packet_dialog, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from all_red_packet_dialog instead of inflating a new one.
   */
  public static AllRedPacketDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllRedPacketDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework returns a general binding for the layout id; the cast relies on that id
    // mapping to this class.
    return (AllRedPacketDialogBinding)bind(component, view, R.layout.all_red_packet_dialog);
  }
}
