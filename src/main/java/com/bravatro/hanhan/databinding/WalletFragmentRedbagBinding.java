/*
 * Declares the data-binding type for wallet_fragment_redbag: twenty named child views as final
 * fields, plus two bindable variables, a click listener and a RedPacketInfo, for the layout's
 * expressions. The static factories without a component argument supply DataBindingUtil's default
 * component, then delegate to inflateInternal or ViewDataBinding.bind with this layout's ID and
 * cast the result to this type. Both variable setters are abstract, so assigning a variable always
 * goes through a subclass. The getters only return the stored fields.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.marqueeview.MarqueeView;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;

public abstract class WalletFragmentRedbagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTrumpet;

  @NonNull
  public final TextView imgUnWithdraw;

  @NonNull
  public final TextView imgWithdraw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final LinearLayout rlyPeople;

  @NonNull
  public final TextView rlyRedMethod;

  @NonNull
  public final TextView rlyRedRank;

  @NonNull
  public final TextView rlyRedRule;

  @NonNull
  public final LinearLayout rlyShareBonus;

  @NonNull
  public final TextView stvShare;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final DMTextView tvRedMoney;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final DMTextView tvShare;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final DMTextView tvShareCount;

  @NonNull
  public final TextView tvShareTv;

  /**
   * The listener that getClick returns. It starts as null until something assigns it.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The red packet data that getRedPacketInfo returns. It is null until assigned.
   */
  @Bindable
  public RedPacketInfo mRedPacketInfo;

  /**
   * Views are matched purely by position and stored in the fields of the same name. Several
   * neighbouring parameters share the TextView type, so a subclass that swaps two of them still
   * compiles but wires the wrong view.
   */
  public WalletFragmentRedbagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTrumpet, TextView imgUnWithdraw, TextView imgWithdraw, ImageView ivBack,
      MarqueeView marqueeView, LinearLayout rlyPeople, TextView rlyRedMethod,
      TextView rlyRedRank, TextView rlyRedRule, LinearLayout rlyShareBonus, TextView stvShare,
      TitleBar titleBar, TextView tvCopy, TextView tvPeople, DMTextView tvRedMoney, TextView tvS,
      DMTextView tvShare, TextView tvShareCode, DMTextView tvShareCount, TextView tvShareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTrumpet = imgTrumpet;
    this.imgUnWithdraw = imgUnWithdraw;
    this.imgWithdraw = imgWithdraw;
    this.ivBack = ivBack;
    this.marqueeView = marqueeView;
    this.rlyPeople = rlyPeople;
    this.rlyRedMethod = rlyRedMethod;
    this.rlyRedRank = rlyRedRank;
    this.rlyRedRule = rlyRedRule;
    this.rlyShareBonus = rlyShareBonus;
    this.stvShare = stvShare;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvPeople = tvPeople;
    this.tvRedMoney = tvRedMoney;
    this.tvS = tvS;
    this.tvShare = tvShare;
    this.tvShareCode = tvShareCode;
    this.tvShareCount = tvShareCount;
    this.tvShareTv = tvShareTv;
  }

  /**
   * Abstract, so how setting the listener affects the bound views is decided by the subclass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  /**
   * Returns the stored listener, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  /**
   * Abstract for the same reason as setClick.
   */
  public abstract void setRedPacketInfo(@Nullable RedPacketInfo redPacketInfo);
  /**
   * Returns the stored RedPacketInfo, or null if none has been set.
   */
  @Nullable
  public RedPacketInfo getRedPacketInfo() { return mRedPacketInfo; }

  @NonNull
  public static WalletFragmentRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so both overloads share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletFragmentRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged. With a null root and false, the returned binding's root
    // is detached.
    return ViewDataBinding.<WalletFragmentRedbagBinding>inflateInternal(inflater, R.layout.wallet_fragment_redbag, root, attachToRoot, component);
  }

  @NonNull
  public static WalletFragmentRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletFragmentRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<WalletFragmentRedbagBinding>inflateInternal(inflater, R.layout.wallet_fragment_redbag, null, false, component);
  }

  public static WalletFragmentRedbagBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletFragmentRedbagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding the view against wallet_fragment_redbag produces a
    // WalletFragmentRedbagBinding.
    return (WalletFragmentRedbagBinding)bind(component, view, R.layout.wallet_fragment_redbag);
  }
}
