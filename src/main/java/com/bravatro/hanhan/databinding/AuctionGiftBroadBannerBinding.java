/*
 * Declares the abstract binding for a banner layout that holds an animation view and a scrolling
 * text view; the generated Impl subclass fills both fields. Every inflate and bind overload ends
 * in the framework's inflateInternal or bind, called with this layout's id, and that call creates
 * the concrete binding. Overloads without a component pass the default one from DataBindingUtil.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.ScrollTextView;

public abstract class AuctionGiftBroadBannerBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView anim;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * The local field count is how many observable fields the subclass tracks; the Impl passes 0.
   */
  public AuctionGiftBroadBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AnimEffectView anim, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.tvContent = tvContent;
  }

  @NonNull
  public static AuctionGiftBroadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionGiftBroadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells the framework which binding class to create, and the result is typed as
    // this class.
    return ViewDataBinding.<AuctionGiftBroadBannerBinding>inflateInternal(inflater, R.layout.auction_gift_broad_banner, parent, attachToParent, component);
  }

  @NonNull
  public static AuctionGiftBroadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionGiftBroadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the attaching overload with no parent and attachToParent false.
    return ViewDataBinding.<AuctionGiftBroadBannerBinding>inflateInternal(inflater, R.layout.auction_gift_broad_banner, null, false, component);
  }

  public static AuctionGiftBroadBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionGiftBroadBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this banner layout.
    return (AuctionGiftBroadBannerBinding)bind(component, view, R.layout.auction_gift_broad_banner);
  }
}
