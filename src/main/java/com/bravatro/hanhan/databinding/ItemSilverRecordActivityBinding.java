/*
 * Declares the binding for the item_silver_record_activity layout, which has no id'd view fields
 * and no bindable variables. Callers get an instance either by inflating the layout or by wrapping
 * a view that is already inflated. The overloads without a component supply DataBindingUtil's
 * default component and defer to the deprecated overloads, which call ViewDataBinding. The
 * constructor passes its arguments straight to the base class.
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
 * Holds the id'd views of R.layout.item_silver_record_activity.
 */
public abstract class ItemSilverRecordActivityBinding extends ViewDataBinding {
  protected ItemSilverRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSilverRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSilverRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout params and the new view stays
    // detached.
    return ViewDataBinding.<ItemSilverRecordActivityBinding>inflateInternal(inflater, R.layout.item_silver_record_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSilverRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSilverRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so the root view receives no container layout params.
    return ViewDataBinding.<ItemSilverRecordActivityBinding>inflateInternal(inflater, R.layout.item_silver_record_activity, null, false, component);
  }

  public static ItemSilverRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSilverRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating, then casts the result to this
    // type.
    return (ItemSilverRecordActivityBinding)bind(component, view, R.layout.item_silver_record_activity);
  }
}
