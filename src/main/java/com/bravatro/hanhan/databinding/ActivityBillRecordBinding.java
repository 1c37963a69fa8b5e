/*
 * Gives typed access to the views of activity_bill_record, plus a bindable BaseListViewModel that
 * drives the list. The factories work like those of the other layouts: overloads without a
 * component pass DataBindingUtil's default component, and each path ends at inflateInternal or
 * bind with R.layout.activity_bill_record. The subclass reads the view model's observable fields
 * and pushes them into recyclerView and swipeRefresh.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityBillRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Set it through setViewModel in the subclass, which also raises a dirty flag and requests a
   * rebind. Assigning the field directly marks nothing dirty.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * Stores the three views after the base constructor has recorded the component, root and
   * observed field count.
   */
  public ActivityBillRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bill_record and returns the matching binding.
    return ViewDataBinding.<ActivityBillRecordBinding>inflateInternal(inflater, R.layout.activity_bill_record, null, false, component);
  }

  @NonNull
  public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillRecordBinding>inflateInternal(inflater, R.layout.activity_bill_record, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view from activity_bill_record without inflating.
   */
  public static ActivityBillRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result is narrowed to this layout's type.
    return (ActivityBillRecordBinding)bind(component, view, R.layout.activity_bill_record);
  }
}
