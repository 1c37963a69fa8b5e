/*
 * Declares the binding for the item_silver_gold_record layout, which exposes no view fields and no
 * bindable variables. Its static factories either inflate the layout or wrap an existing view.
 * Each overload without a component passes DataBindingUtil's default component on to the matching
 * deprecated overload, which does the work through ViewDataBinding. The constructor only forwards
 * the component, the root and the observed-field count to the base class.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.item_silver_gold_record.
 */
public abstract class ItemSilverGoldRecordBinding extends ViewDataBinding {
  protected ItemSilverGoldRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSilverGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSilverGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemSilverGoldRecordBinding>inflateInternal(inflater, R.layout.item_silver_gold_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSilverGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSilverGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no container layout params are
    // applied.
    return ViewDataBinding.<ItemSilverGoldRecordBinding>inflateInternal(inflater, R.layout.item_silver_gold_record, null, false, component);
  }

  public static ItemSilverGoldRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSilverGoldRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemSilverGoldRecordBinding)bind(component, view, R.layout.item_silver_gold_record);
  }
}
