/*
 * Declares the data-binding class for the auction new-guide dialog layout, exposing an image view
 * and a SuperTextView. DialogAuctionNewGuideBindingImpl fills these fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind with
 * R.layout.dialog_auction_new_guide, using DataBindingUtil's default component when none is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;

public abstract class DialogAuctionNewGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final SuperTextView tvNext;

  /**
   * _localFieldCount is passed on to size the observable fields ViewDataBinding tracks; the two
   * views are stored as given.
   */
  public DialogAuctionNewGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, SuperTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvNext = tvNext;
  }

  @NonNull
  public static DialogAuctionNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component registered with DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuctionNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuctionNewGuideBinding>inflateInternal(inflater, R.layout.dialog_auction_new_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuctionNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuctionNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuctionNewGuideBinding>inflateInternal(inflater, R.layout.dialog_auction_new_guide, null, false, component);
  }

  public static DialogAuctionNewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuctionNewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (DialogAuctionNewGuideBinding)bind(component, view, R.layout.dialog_auction_new_guide);
  }
}
