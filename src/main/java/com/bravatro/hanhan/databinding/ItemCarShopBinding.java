/*
 * Declares the data-binding view holder for the item_car_shop layout: eight child views plus a
 * CarInfo variable that the layout's expressions read. Both inflate paths go through
 * ViewDataBinding.inflateInternal with the item_car_shop layout id. bind goes through
 * ViewDataBinding.bind, and the result is cast to this type. Overloads that take no component fill
 * in DataBindingUtil.getDefaultComponent(). The abstract class only holds the views and the
 * variable; the subclass does the work of pushing the variable into the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

public abstract class ItemCarShopBinding extends ViewDataBinding {
  /**
   * This field is null until a value is set. Writing it directly does not refresh the views; the
   * setter that marks it dirty does.
   */
  @Bindable
  public CarInfo mCarInfo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCarCover;

  @NonNull
  public final CircleImageView ivTagUrl;

  @NonNull
  public final CardView rlRoot;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final DMTextView tvCarPrice;

  @NonNull
  public final ImageView tvTryDrive;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. The views
   * arrive already resolved by the caller.
   */
  public ItemCarShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivCarCover, CircleImageView ivTagUrl, CardView rlRoot,
      TextView tvCarName, DMTextView tvCarPrice, ImageView tvTryDrive, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivCarCover = ivCarCover;
    this.ivTagUrl = ivTagUrl;
    this.rlRoot = rlRoot;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvTryDrive = tvTryDrive;
    this.view = view;
  }

  @NonNull
  public static ItemCarShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads differ only in supplying the default binding component, so the result
    // matches a call to the component form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot through means that, when it is true, the library attaches the layout to
    // root as part of inflation.
    return ViewDataBinding.<ItemCarShopBinding>inflateInternal(inflater, R.layout.item_car_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and never attaches.
    return ViewDataBinding.<ItemCarShopBinding>inflateInternal(inflater, R.layout.item_car_shop, null, false, component);
  }

  public static ItemCarShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing an ItemCarShopBinding for item_car_shop. A view
    // from another layout would not bind as this type.
    return (ItemCarShopBinding)bind(component, view, R.layout.item_car_shop);
  }
}
