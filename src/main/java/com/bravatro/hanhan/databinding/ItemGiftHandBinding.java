/*
 * Abstract data-binding base for the item_gift_hand layout. It exposes the gift image and
 * gift-name views plus a bindable mGiftInfo, and ItemGiftHandBindingImpl supplies the code that
 * pushes that value into the views. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_gift_hand, and the result is cast to this type.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.xchat_android_core.user.bean.UserGiftHandBookInfo;

public abstract class ItemGiftHandBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivGift;

  @NonNull
  public final TextView tvGiftName;

  @Bindable
  public UserGiftHandBookInfo.GiftListBean mGiftInfo;

  public ItemGiftHandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivGift, TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
  }

  @NonNull
  public static ItemGiftHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftHandBinding)ViewDataBinding.<ItemGiftHandBinding>inflateInternal(inflater, R.layout.item_gift_hand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGiftHandBinding)ViewDataBinding.<ItemGiftHandBinding>inflateInternal(inflater, R.layout.item_gift_hand, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated. The layout ID is passed to the lookup, so the
   * view must come from item_gift_hand.
   */
  public static ItemGiftHandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftHandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftHandBinding)bind(component, view, R.layout.item_gift_hand);
  }
}
