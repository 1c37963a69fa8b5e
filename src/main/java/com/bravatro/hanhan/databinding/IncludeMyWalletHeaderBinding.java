/*
 * Gives typed access to five views in the include_my_wallet_header layout: an ImageView, two
 * RelativeLayouts and two TextViews. A concrete subclass passes them to the protected constructor,
 * which stores them in final fields. The static inflate and bind overloads create or wrap the view
 * tree through the ViewDataBinding helpers with this layout's id, and the overloads without a
 * component argument add DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.include_my_wallet_header.
 */
public abstract class IncludeMyWalletHeaderBinding extends ViewDataBinding {
  /**
   * Final and non-null like the other view fields, so it is assigned exactly once in the
   * constructor.
   */
  @NonNull
  public final ImageView ivBannerFirstCharge;

  /**
   * rlBill and rlDiamond are containers held as RelativeLayouts, so code can set click handlers or
   * visibility on them as a whole.
   */
  @NonNull
  public final RelativeLayout rlBill;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final TextView tvWalletGoldNum;

  @NonNull
  public final TextView tvWalletRedDiamondNum;

  /**
   * Parameter order fixes which view fills which field. The two RelativeLayouts and the two
   * TextViews share types, so swapping either pair would compile but bind the wrong views.
   */
  protected IncludeMyWalletHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBannerFirstCharge, RelativeLayout rlBill, RelativeLayout rlDiamond, TextView tvWalletGoldNum, TextView tvWalletRedDiamondNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerFirstCharge = ivBannerFirstCharge;
    this.rlBill = rlBill;
    this.rlDiamond = rlDiamond;
    this.tvWalletGoldNum = tvWalletGoldNum;
    this.tvWalletRedDiamondNum = tvWalletRedDiamondNum;
  }

  @NonNull
  public static IncludeMyWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<IncludeMyWalletHeaderBinding>inflateInternal(inflater, R.layout.include_my_wallet_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMyWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that the caller must attach.
    return ViewDataBinding.<IncludeMyWalletHeaderBinding>inflateInternal(inflater, R.layout.include_my_wallet_header, null, false, component);
  }

  public static IncludeMyWalletHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyWalletHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_my_wallet_header.
    return (IncludeMyWalletHeaderBinding)bind(component, view, R.layout.include_my_wallet_header);
  }
}
