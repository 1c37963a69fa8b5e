/*
 * Binds the item_silver_record layout to one BillRecordItemInfo held in mBillRecordInfo, with
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in the Data Binding library's inflateInternal or bind, which builds the concrete
 * subclass. The overloads without a component pass DataBindingUtil's default component.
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

public abstract class ItemSilverRecordBinding extends ViewDataBinding {
  /**
   * Record shown by the row. Set it through the subclass setter: only the setter marks the views
   * dirty and asks for a rebind, so writing this field directly updates nothing on screen.
   */
  @Bindable
  public BillRecordItemInfo mBillRecordInfo;

  public ItemSilverRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSilverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSilverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ItemSilverRecordBinding>inflateInternal(inflater, R.layout.item_silver_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSilverRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSilverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemSilverRecordBinding>inflateInternal(inflater, R.layout.item_silver_record, null, false, component);
  }

  public static ItemSilverRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSilverRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_silver_record, since the layout id passed here decides which
    // binding class is built.
    return (ItemSilverRecordBinding)bind(component, view, R.layout.item_silver_record);
  }
}
