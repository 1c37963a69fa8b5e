/*
 * Declares the data-binding class for the auction-mic dialog layout, exposing eight views: an
 * image, a LinearLayout with a tip text, a RecyclerView, two SuperTextViews and three
 * AppCompatTextViews. The subclass DialogAuctionMicBindingImpl supplies the concrete behaviour and
 * fills these fields. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload in ViewDataBinding.bind, both with R.layout.dialog_auction_mic; the overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;

public abstract class DialogAuctionMicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutNull;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvHas;

  @NonNull
  public final AppCompatTextView tvNullTip;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount sizes the set of observable fields ViewDataBinding tracks for this binding;
   * the views are stored unchanged.
   */
  public DialogAuctionMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, LinearLayout layoutNull, RecyclerView ryContent,
      SuperTextView tvCancel, SuperTextView tvHas, AppCompatTextView tvNullTip,
      AppCompatTextView tvSure, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutNull = layoutNull;
    this.ryContent = ryContent;
    this.tvCancel = tvCancel;
    this.tvHas = tvHas;
    this.tvNullTip = tvNullTip;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAuctionMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuctionMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuctionMicBinding>inflateInternal(inflater, R.layout.dialog_auction_mic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuctionMicBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuctionMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuctionMicBinding>inflateInternal(inflater, R.layout.dialog_auction_mic, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating one.
   */
  public static DialogAuctionMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuctionMicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (DialogAuctionMicBinding)bind(component, view, R.layout.dialog_auction_mic);
  }
}
