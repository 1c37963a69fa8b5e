/*
 * Declares the binding for the item_space_time_pool layout, exposing giftIv, nameTv and priceTv
 * and one bindable PrizeInfo variable, mBoxInfo. The static inflate and bind factories build an
 * instance from a fresh inflation or from an existing view. Overloads without a component delegate
 * with DataBindingUtil's default component. The concrete subclass passes the three mapped views to
 * the constructor and implements setBoxInfo, which records the PrizeInfo, marks it dirty and
 * schedules a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

/**
 * Holds the id'd views of R.layout.item_space_time_pool and its variables.
 */
public abstract class ItemSpaceTimePoolBinding extends ViewDataBinding {
  /**
   * Set once from the mapped view tree in the constructor and final afterward.
   */
  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Written by the subclass's setBoxInfo and returned by getBoxInfo; it is null until a PrizeInfo
   * is set.
   */
  @Bindable
  protected PrizeInfo mBoxInfo;

  /**
   * The views must arrive in the order giftIv, nameTv, priceTv, matching the slots the subclass
   * casts.
   */
  protected ItemSpaceTimePoolBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView giftIv, TextView nameTv, TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIv = giftIv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
  }

  /**
   * The subclass implementation also flags the variable dirty, notifies listeners and requests a
   * rebind; null is accepted.
   */
  public abstract void setBoxInfo(@Nullable PrizeInfo boxInfo);

  @Nullable
  public PrizeInfo getBoxInfo() {
    return mBoxInfo;
  }

  @NonNull
  public static ItemSpaceTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemSpaceTimePoolBinding>inflateInternal(inflater, R.layout.item_space_time_pool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceTimePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceTimePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no container layout params.
    return ViewDataBinding.<ItemSpaceTimePoolBinding>inflateInternal(inflater, R.layout.item_space_time_pool, null, false, component);
  }

  public static ItemSpaceTimePoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpaceTimePoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_space_time_pool and casts the result to this type.
    return (ItemSpaceTimePoolBinding)bind(component, view, R.layout.item_space_time_pool);
  }
}
