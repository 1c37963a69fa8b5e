/*
 * Declares typed handles for the red-packet info dialog layout: a FrameLayout content area, a
 * close ImageView and a RecyclerView list, with static factories to inflate that layout or bind an
 * existing view. The three-argument inflate and the single-view bind use DataBindingUtil's default
 * component. The deprecated overloads take a component from the caller and call ViewDataBinding
 * directly. A concrete subclass looks up the views and passes them to the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogGiftRedPacketInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Parameter order is flContent, ivClose, rvList; subclasses must pass views in this order,
   * whatever their array slots are.
   */
  public DialogGiftRedPacketInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ImageView ivClose, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  @NonNull
  public static DialogGiftRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<DialogGiftRedPacketInfoBinding>inflateInternal(inflater, R.layout.dialog_gift_red_packet_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root has no parent layout params until the caller adds it.
    return ViewDataBinding.<DialogGiftRedPacketInfoBinding>inflateInternal(inflater, R.layout.dialog_gift_red_packet_info, null, false, component);
  }

  public static DialogGiftRedPacketInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftRedPacketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this type; the view should be the root of
    // dialog_gift_red_packet_info.
    return (DialogGiftRedPacketInfoBinding)bind(component, view, R.layout.dialog_gift_red_packet_info);
  }
}
