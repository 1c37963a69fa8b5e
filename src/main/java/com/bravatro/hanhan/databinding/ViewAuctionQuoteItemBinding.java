/*
 * Declares the typed fields of the view_auction_quote_item layout for the data binding library:
 * three child views on top of the base ViewDataBinding state. Subclasses such as
 * ViewAuctionQuoteItemBindingImpl pass the views to the constructor. The static inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to ViewDataBinding, which
 * builds the concrete instance for this layout id.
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
import com.bravatro.hanhan.ui.widget.AvatarView;

public abstract class ViewAuctionQuoteItemBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView mAvatarView;

  @NonNull
  public final ImageView mIvBrand;

  @NonNull
  public final TextView mTvNum;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; ViewAuctionQuoteItemBindingImpl passes
   * 0 because it observes no fields.
   */
  public ViewAuctionQuoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView mAvatarView, ImageView mIvBrand, TextView mTvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarView = mAvatarView;
    this.mIvBrand = mIvBrand;
    this.mTvNum = mTvNum;
  }

  @NonNull
  public static ViewAuctionQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller needs no component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAuctionQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_auction_quote_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAuctionQuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAuctionQuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_auction_quote_item, null, false, component);
  }

  public static ViewAuctionQuoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAuctionQuoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its base type, so this cast relies on the binding registered
    // for this layout id being a ViewAuctionQuoteItemBinding.
    return (ViewAuctionQuoteItemBinding)bind(component, view, R.layout.view_auction_quote_item);
  }
}
