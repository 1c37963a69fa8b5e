/*
 * Gives typed, non-null access to the seven id'd views of R.layout.all_gift_red_packet_dialog,
 * including an AnimView and the ConstraintLayout clRoot, with no bindable variables. A subclass
 * hands the views to the protected constructor. Each static inflate or bind overload reaches the
 * library with this layout id, filling in DataBindingUtil.getDefaultComponent() where no component
 * is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Holds the id'd views of R.layout.all_gift_red_packet_dialog.
 */
public abstract class AllGiftRedPacketDialogBinding extends ViewDataBinding {
  @NonNull
  public final AnimView avGiftRedpacket;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInRoom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * The views must arrive in this parameter order, and each lands once in a final field.
   */
  protected AllGiftRedPacketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimView avGiftRedpacket, ConstraintLayout clRoot, ImageView ivAvatar, ImageView ivClose, ImageView ivInRoom, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avGiftRedpacket = avGiftRedpacket;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivInRoom = ivInRoom;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static AllGiftRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllGiftRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on as given, together with the all_gift_red_packet_dialog layout id.
    return ViewDataBinding.<AllGiftRedPacketDialogBinding>inflateInternal(inflater, R.layout.all_gift_red_packet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AllGiftRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllGiftRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached, without its root layout attributes
    // resolved against a container.
    return ViewDataBinding.<AllGiftRedPacketDialogBinding>inflateInternal(inflater, R.layout.all_gift_red_packet_dialog, null, false, component);
  }

  public static AllGiftRedPacketDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllGiftRedPacketDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from all_gift_red_packet_dialog.
    return (AllGiftRedPacketDialogBinding)bind(component, view, R.layout.all_gift_red_packet_dialog);
  }
}
