/*
 * Holds typed references to the views of the item_box_result layout, along with a bindable
 * PrizeInfo that a concrete subclass writes into them. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with item_box_result, and every bind overload resolves to
 * ViewDataBinding.bind with the same id. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), which supplies any custom binding adapters.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

public abstract class ItemBoxResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final Space nameTopSpace;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Space priceTopSpace;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tvRate;

  /**
   * Read by the subclass on each binding pass. Assigning it directly instead of through the setter
   * raises no dirty bit, so the views stay unchanged until the next invalidate.
   */
  @Bindable
  public PrizeInfo mBoxInfo;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  public ItemBoxResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgIv, ImageView giftIv, Space nameTopSpace, TextView nameTv,
      Space priceTopSpace, TextView priceTv, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.giftIv = giftIv;
    this.nameTopSpace = nameTopSpace;
    this.nameTv = nameTv;
    this.priceTopSpace = priceTopSpace;
    this.priceTv = priceTv;
    this.tvRate = tvRate;
  }

  @NonNull
  public static ItemBoxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_box_result, adds it to root only when attachToRoot is true, and returns the
    // binding tied to the new view.
    return ViewDataBinding.<ItemBoxResultBinding>inflateInternal(inflater, R.layout.item_box_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new view detached and its XML layout params unresolved against any
    // container.
    return ViewDataBinding.<ItemBoxResultBinding>inflateInternal(inflater, R.layout.item_box_result, null, false, component);
  }

  public static ItemBoxResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete type is chosen by layout id, so this cast holds for views inflated from
    // item_box_result.
    return (ItemBoxResultBinding)bind(component, view, R.layout.item_box_result);
  }
}
