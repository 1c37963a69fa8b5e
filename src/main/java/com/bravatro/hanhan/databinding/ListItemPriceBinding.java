/*
 * Declares the data-binding holder for the list_item_price layout, with three views and a bindable
 * PrizeInfo variable, mPrizeRecord. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.list_item_price. The class is abstract; a subclass such as
 * ListItemPriceBindingImpl writes mPrizeRecord into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

public abstract class ListItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @Bindable
  public PrizeInfo mPrizeRecord;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  public ListItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout avatar, ImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component and end in
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPriceBinding>inflateInternal(inflater, R.layout.list_item_price, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ListItemPriceBinding>inflateInternal(inflater, R.layout.list_item_price, null, false, component);
  }

  public static ListItemPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.list_item_price being of this type.
    return (ListItemPriceBinding)bind(component, view, R.layout.list_item_price);
  }
}
