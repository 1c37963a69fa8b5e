/*
 * Declares the data-binding holder for the list_item_price_record layout, with six views and a
 * bindable PrizeInfo variable, mPrizeRecord. Every inflate and bind overload passes
 * R.layout.list_item_price_record to ViewDataBinding, using DataBindingUtil's default component
 * unless one is given. The class is abstract; a subclass such as ListItemPriceRecordBindingImpl
 * writes mPrizeRecord into the views.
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

public abstract class ListItemPriceRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrizeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @Bindable
  public PrizeInfo mPrizeRecord;

  /**
   * Views are stored in parameter order; the subclass chooses which mapped slot feeds each
   * parameter, so the two orders must agree.
   */
  public ListItemPriceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout avatar, ImageView ivAvatar, TextView tvName, TextView tvPrizeNum, TextView tvTime,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPrizeNum = tvPrizeNum;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ListItemPriceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPriceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root during inflation.
    return ViewDataBinding.<ListItemPriceRecordBinding>inflateInternal(inflater, R.layout.list_item_price_record, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPriceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPriceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ListItemPriceRecordBinding>inflateInternal(inflater, R.layout.list_item_price_record, null, false, component);
  }

  public static ListItemPriceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPriceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (ListItemPriceRecordBinding)bind(component, view, R.layout.list_item_price_record);
  }
}
