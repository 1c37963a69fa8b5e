/*
 * Holds final references to thirteen views of the fragment_gift_red_packet_send layout, from the
 * container clGift down to the wallet and send text views. Callers get an instance through the
 * static inflate or bind methods. Each of these passes the layout id to the ViewDataBinding
 * helpers and casts what comes back to this type. After that the view fields can be read directly.
 * Nothing here writes data into the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class FragmentGiftRedPacketSendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbRoom;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RadioGroup rgView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final ShapeTextView tvPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvTotalNum;

  @NonNull
  public final TextView tvWallet;

  /**
   * Each view is stored once and kept for the binding's lifetime. _localFieldCount tells the base
   * class how many observable fields it tracks. A subclass must supply the views in the same order
   * as these parameters.
   */
  public FragmentGiftRedPacketSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGift, RadioButton rbAll, RadioButton rbRoom,
      RadioGroup rgType, RadioGroup rgView, RecyclerView rvList, TextView tvDesc, TextView tvLeft,
      ShapeTextView tvPrice, TextView tvSend, TextView tvTitle, ShapeTextView tvTotalNum,
      TextView tvWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGift = clGift;
    this.rbAll = rbAll;
    this.rbRoom = rbRoom;
    this.rgType = rgType;
    this.rgView = rgView;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvLeft = tvLeft;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.tvWallet = tvWallet;
  }

  @NonNull
  public static FragmentGiftRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component can avoid
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding. With attachToRoot true
    // the new view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentGiftRedPacketSendBinding>inflateInternal(inflater, R.layout.fragment_gift_red_packet_send, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftRedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is neither attached nor given parent layout
    // parameters, so the caller must add it to a container.
    return ViewDataBinding.<FragmentGiftRedPacketSendBinding>inflateInternal(inflater, R.layout.fragment_gift_red_packet_send, null, false, component);
  }

  public static FragmentGiftRedPacketSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftRedPacketSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from
    // fragment_gift_red_packet_send.
    return (FragmentGiftRedPacketSendBinding)bind(component, view, R.layout.fragment_gift_red_packet_send);
  }
}
