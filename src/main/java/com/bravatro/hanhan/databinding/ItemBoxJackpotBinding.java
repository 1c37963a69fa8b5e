/*
 * Declares the data-binding type for item_box_jackpot: typed fields for the views the layout gives
 * ids, plus the bindable PrizeInfo variable mBoxInfo that drives their content. The class is
 * abstract, so inflate and bind go through ViewDataBinding's shared helpers, which create the
 * concrete binding for this layout and return it cast to this type.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemBoxJackpotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final Space nameTopSpace;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Space priceTopSpace;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView tvRate;

  /**
   * Latest PrizeInfo handed to the binding, null until set; the subclass setter stores it and
   * schedules a rebind, whereas assigning the field directly updates no view.
   */
  @Bindable
  public PrizeInfo mBoxInfo;

  /**
   * _localFieldCount is how many observable objects the binding tracks; the subclass passes zero.
   */
  public ItemBoxJackpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgIv, Space endSpace, Space nameTopSpace, TextView nameTv,
      Space priceTopSpace, TextView priceTv, Space startSpace, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.endSpace = endSpace;
    this.nameTopSpace = nameTopSpace;
    this.nameTv = nameTv;
    this.priceTopSpace = priceTopSpace;
    this.priceTv = priceTv;
    this.startSpace = startSpace;
    this.tvRate = tvRate;
  }

  @NonNull
  public static ItemBoxJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, attaching the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemBoxJackpotBinding>inflateInternal(inflater, R.layout.item_box_jackpot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoxJackpotBinding>inflateInternal(inflater, R.layout.item_box_jackpot, null, false, component);
  }

  public static ItemBoxJackpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxJackpotBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is whatever binding ViewDataBinding creates for this layout id, cast to this
    // type.
    return (ItemBoxJackpotBinding)bind(component, view, R.layout.item_box_jackpot);
  }
}
