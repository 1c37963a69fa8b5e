/*
 * Declares the data-binding holder for the item_gift_wish layout: eight child views plus a
 * bindable GiftInfo that drives them. Each static inflate and bind method routes through
 * ViewDataBinding's inflateInternal or bind using the item_gift_wish layout id, which resolves the
 * concrete implementation. Overloads without a component argument pass DataBindingUtil's default
 * component. The subclass fills the fields and writes GiftInfo values into the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;

public abstract class ItemGiftWishBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivGiftPic;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View selected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The gift currently shown by the row, which may be null. Change it through setGiftInfo in the
   * implementation rather than by direct assignment, since only the setter marks the binding dirty
   * and requests a rebind.
   */
  @Bindable
  public GiftInfo mGiftInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public ItemGiftWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGiftPic, AppCompatImageView ivLock, LinearLayout layoutName,
      LinearLayout llTags, ConstraintLayout root, View selected, TextView tvName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftPic = ivGiftPic;
    this.ivLock = ivLock;
    this.layoutName = layoutName;
    this.llTags = llTags;
    this.root = root;
    this.selected = selected;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemGiftWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed straight to inflation, so a non-null root with true attaches the
    // inflated view there.
    return ViewDataBinding.<ItemGiftWishBinding>inflateInternal(inflater, R.layout.item_gift_wish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftWishBinding>inflateInternal(inflater, R.layout.item_gift_wish, null, false, component);
  }

  public static ItemGiftWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftWishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_gift_wish, because bind resolves the binding
    // from that layout id.
    return (ItemGiftWishBinding)bind(component, view, R.layout.item_gift_wish);
  }
}
