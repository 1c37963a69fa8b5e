/*
 * Declares the typed binding for the item_black_record_out layout. It holds the bindable bill
 * record and offers inflate and bind factories that all reach that layout through ViewDataBinding.
 * The overloads without a component argument pass DataBindingUtil's default component and funnel
 * into the deprecated ones.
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

public abstract class ItemBlackRecordOutBinding extends ViewDataBinding {
  @Bindable
  public BillRecordItemInfo mBillRecordInfo;

  public ItemBlackRecordOutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBlackRecordOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackRecordOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the usual LayoutInflater rule applies: the parent only supplies
    // layout params and the returned root is not added to it.
    return ViewDataBinding.<ItemBlackRecordOutBinding>inflateInternal(inflater, R.layout.item_black_record_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackRecordOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackRecordOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached root that has no parent layout params.
    return ViewDataBinding.<ItemBlackRecordOutBinding>inflateInternal(inflater, R.layout.item_black_record_out, null, false, component);
  }

  public static ItemBlackRecordOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackRecordOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view laid out from item_black_record_out; the cast
    // assumes the view came from that layout.
    return (ItemBlackRecordOutBinding)bind(component, view, R.layout.item_black_record_out);
  }
}
