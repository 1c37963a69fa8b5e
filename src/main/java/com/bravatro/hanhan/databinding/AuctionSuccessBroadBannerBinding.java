/*
 * Abstract binding for the auction success banner; its animation view and scrolling text view are
 * public final fields set once by the subclass. The four inflate overloads and two bind overloads
 * converge on the framework helpers with this banner's layout id, and those helpers construct the
 * generated Impl. The shorter overloads supply DataBindingUtil's default component.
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

public abstract class AuctionSuccessBroadBannerBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView anim;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * Subclass constructors call this with views taken from their mapped slot array.
   */
  public AuctionSuccessBroadBannerBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, AnimEffectView anim, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.tvContent = tvContent;
  }

  @NonNull
  public static AuctionSuccessBroadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so the caller need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionSuccessBroadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AuctionSuccessBroadBannerBinding>inflateInternal(inflater, R.layout.auction_success_broad_banner, parent, attachToParent, component);
  }

  @NonNull
  public static AuctionSuccessBroadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionSuccessBroadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root is returned as inflated.
    return ViewDataBinding.<AuctionSuccessBroadBannerBinding>inflateInternal(inflater, R.layout.auction_success_broad_banner, null, false, component);
  }

  public static AuctionSuccessBroadBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionSuccessBroadBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the framework builds for the view.
    return (AuctionSuccessBroadBannerBinding)bind(component, view, R.layout.auction_success_broad_banner);
  }
}
