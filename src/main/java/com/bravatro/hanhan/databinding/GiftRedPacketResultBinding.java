/*
 * Holds typed references to the twelve views of the gift_red_packet_result layout and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.gift_red_packet_result. When the caller gives no component, DataBindingUtil's default
 * component is passed instead. The abstract class only stores the views handed to its constructor;
 * GiftRedPacketResultBindingImpl resolves those views and runs the binding cycle.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeImageView;

public abstract class GiftRedPacketResultBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeImageView ivGift;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields the binding tracks;
   * the view arguments arrive already resolved and are stored as given, with no checks.
   */
  public GiftRedPacketResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageButton ibClose, ImageView ivAvatar,
      ImageView ivBg, ShapeImageView ivGift, RecyclerView rvList, TextView tv1, TextView tv5,
      TextView tvContent, TextView tvCount, TextView tvGiftName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ibClose = ibClose;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tv5 = tv5;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvGiftName = tvGiftName;
    this.tvName = tvName;
  }

  @NonNull
  public static GiftRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so the deprecated overload below does the inflating; with no
    // default set by the app, that component is null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with parent supplying layout params, attaches the root
    // to parent only when attachToParent is true, and returns the binding DataBindingUtil creates
    // for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gift_red_packet_result, parent, attachToParent, component);
  }

  @NonNull
  public static GiftRedPacketResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root is detached and gets no
    // layout params from a parent; the caller must add it to a view hierarchy.
    return ViewDataBinding.<GiftRedPacketResultBinding>inflateInternal(inflater, R.layout.gift_red_packet_result, null, false, component);
  }

  public static GiftRedPacketResultBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftRedPacketResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id yielding a GiftRedPacketResultBinding from
    // ViewDataBinding.bind.
    return (GiftRedPacketResultBinding)bind(component, view, R.layout.gift_red_packet_result);
  }
}
