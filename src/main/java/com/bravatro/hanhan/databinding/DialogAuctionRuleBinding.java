/*
 * Declares the data-binding class for the auction rule dialog layout, whose only exposed view is
 * an image. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * in ViewDataBinding.bind with R.layout.dialog_auction_rule. Overloads lacking a component pass
 * the one from DataBindingUtil.getDefaultComponent, and the component-taking forms are deprecated.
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

import com.bravatro.hanhan.R;

public abstract class DialogAuctionRuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observed-field tracking; ivImage is
   * kept as given.
   */
  public DialogAuctionRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static DialogAuctionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuctionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // params.
    return ViewDataBinding.<DialogAuctionRuleBinding>inflateInternal(inflater, R.layout.dialog_auction_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuctionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuctionRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path always inflates detached, with a null parent.
    return ViewDataBinding.<DialogAuctionRuleBinding>inflateInternal(inflater, R.layout.dialog_auction_rule, null, false, component);
  }

  public static DialogAuctionRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuctionRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (DialogAuctionRuleBinding)bind(component, view, R.layout.dialog_auction_rule);
  }
}
