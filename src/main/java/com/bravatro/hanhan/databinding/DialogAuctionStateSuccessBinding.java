/*
 * Declares the typed views of the auction success dialog (avatar and close images, and nick,
 * price, remark and time text views) with static factories that produce its binding. Each inflate
 * overload ends in inflateInternal with R.layout.dialog_auction_state_success, and bind passes
 * that id to ViewDataBinding.bind, so the library chooses the concrete subclass from the layout
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_auction_state_success.
 */
public abstract class DialogAuctionStateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass the six views in this parameter order; the fields are final, so each stays set
   * for the binding's lifetime.
   */
  protected DialogAuctionStateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivClose, TextView tvNick, TextView tvPrice, TextView tvRemark, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvNick = tvNick;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogAuctionStateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, keeping the inflation in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuctionStateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; the generic parameter types the result.
    return ViewDataBinding.<DialogAuctionStateSuccessBinding>inflateInternal(inflater, R.layout.dialog_auction_state_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuctionStateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuctionStateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent and unattached, leaving placement of getRoot() to the
    // caller.
    return ViewDataBinding.<DialogAuctionStateSuccessBinding>inflateInternal(inflater, R.layout.dialog_auction_state_success, null, false, component);
  }

  public static DialogAuctionStateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuctionStateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_auction_state_success layout for this cast to hold.
    return (DialogAuctionStateSuccessBinding)bind(component, view, R.layout.dialog_auction_state_success);
  }
}
