/*
 * Binds the item_silver_record_settle layout to a BillRecordItemInfo in mBillRecordInfo. Static
 * methods inflate that layout or attach to a view already inflated from it. Each path ends in the
 * Data Binding library's inflateInternal or bind, which build the concrete subclass. Overloads
 * lacking a component argument fall back to DataBindingUtil's default component.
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

public abstract class ItemSilverRecordSettleBinding extends ViewDataBinding {
  /**
   * Record shown in the row. Only the subclass setter flags the views for rebinding, so set it
   * there rather than writing the field.
   */
  @Bindable
  public BillRecordItemInfo mBillRecordInfo;

  public ItemSilverRecordSettleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSilverRecordSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSilverRecordSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root provides layout parameters only and the new view is not added
    // to it.
    return ViewDataBinding.<ItemSilverRecordSettleBinding>inflateInternal(inflater, R.layout.item_silver_record_settle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSilverRecordSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSilverRecordSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is returned detached and with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<ItemSilverRecordSettleBinding>inflateInternal(inflater, R.layout.item_silver_record_settle, null, false, component);
  }

  public static ItemSilverRecordSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSilverRecordSettleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for views inflated from item_silver_record_settle, since this layout id
    // determines the binding class produced.
    return (ItemSilverRecordSettleBinding)bind(component, view, R.layout.item_silver_record_settle);
  }
}
