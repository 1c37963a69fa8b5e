/*
 * Binding base for the item_black_gold_record layout: it keeps the BillRecordItemInfo variable and
 * provides inflate and bind factories, with no view fields of its own. Overloads without a
 * component argument pass the default component from DataBindingUtil to the overload that takes
 * one. Every path ends in the ViewDataBinding helpers with this layout id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class ItemBlackGoldRecordBinding extends ViewDataBinding {
  /**
   * The record shown in the row; it reaches the views only after a binding pass.
   */
  @Bindable
  public BillRecordItemInfo mBillRecordInfo;

  public ItemBlackGoldRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBlackGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, root supplies the layout params for the inflated row.
    return ViewDataBinding.<ItemBlackGoldRecordBinding>inflateInternal(inflater, R.layout.item_black_gold_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached.
    return ViewDataBinding.<ItemBlackGoldRecordBinding>inflateInternal(inflater, R.layout.item_black_gold_record, null, false, component);
  }

  public static ItemBlackGoldRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackGoldRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_black_gold_record layout for the cast to hold.
    return (ItemBlackGoldRecordBinding)bind(component, view, R.layout.item_black_gold_record);
  }
}
