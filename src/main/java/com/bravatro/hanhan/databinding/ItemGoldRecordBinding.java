/*
 * Declares the data-binding holder for the item_gold_record layout, which exposes no child views
 * as fields and only a bindable BillRecordItemInfo. Its static inflate and bind methods pass the
 * layout id to ViewDataBinding, using DataBindingUtil's default component unless one is given. The
 * subclass writes the record into the views.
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

public abstract class ItemGoldRecordBinding extends ViewDataBinding {

  /**
   * May be null. Assigning it directly skips the dirty flag, so use the subclass setter to refresh
   * the row.
   */
  @Bindable
  public BillRecordItemInfo mBillRecordInfo;

  public ItemGoldRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflation, so a non-null root with true attaches the inflated
    // view.
    return ViewDataBinding.<ItemGoldRecordBinding>inflateInternal(inflater, R.layout.item_gold_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoldRecordBinding>inflateInternal(inflater, R.layout.item_gold_record, null, false, component);
  }

  public static ItemGoldRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_gold_record.
    return (ItemGoldRecordBinding)bind(component, view, R.layout.item_gold_record);
  }
}
