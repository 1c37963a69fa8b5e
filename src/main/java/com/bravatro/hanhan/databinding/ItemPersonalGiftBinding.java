/*
 * Declares the holder for a gift-wall cell: the bound GiftWallInfo plus the gift name and count
 * text views, with static factories for the item_personal_gift layout. Each inflate overload ends
 * in inflateInternal with that layout and falls back to the default binding component when none is
 * given. bind attaches to a view that has already been inflated from the same layout.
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
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;

public abstract class ItemPersonalGiftBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public GiftWallInfo mGiftWallInfo;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNum;

  /**
   * The two text views come from the concrete subclass, which takes them from the slots it finds
   * in the layout.
   */
  public ItemPersonalGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftName, TextView giftNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftName = giftName;
    this.giftNum = giftNum;
  }

  @NonNull
  public static ItemPersonalGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and attachToRoot false, so the caller must add the returned
    // root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalGiftBinding>inflateInternal(inflater, R.layout.item_personal_gift, null, false, component);
  }

  public static ItemPersonalGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_personal_gift.
    return (ItemPersonalGiftBinding)bind(component, view, R.layout.item_personal_gift);
  }
}
