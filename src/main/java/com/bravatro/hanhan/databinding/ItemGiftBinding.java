/*
 * Abstract data-binding base for a gift cell. It holds the cell's views and the bound GiftInfo,
 * while the subclass fills in the actual binding work. The static inflate and bind methods all
 * funnel into the library's inflateInternal or bind with the item_gift layout. The overloads
 * without a component argument pass the library's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftNew;

  @NonNull
  public final ImageView ivGiftPic;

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
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  public GiftInfo mGiftInfo;

  /**
   * Receives views that the subclass constructor has already located and cast, in this fixed
   * parameter order.
   */
  public ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftNew, ImageView ivGiftPic, AppCompatImageView ivLock, LinearLayout layoutName,
      LinearLayout llTags, ConstraintLayout root, View selected, TextView tvGiftCount,
      TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftNew = ivGiftNew;
    this.ivGiftPic = ivGiftPic;
    this.ivLock = ivLock;
    this.layoutName = layoutName;
    this.llTags = llTags;
    this.root = root;
    this.selected = selected;
    this.tvGiftCount = tvGiftCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload taking an explicit component; the overloads without one pass the default component
    // here.
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the cell is inflated detached and not attached anywhere.
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, component);
  }

  public static ItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library's bind returns for the item_gift layout to this type.
    return (ItemGiftBinding)bind(component, view, R.layout.item_gift);
  }
}
