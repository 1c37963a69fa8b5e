/*
 * Declares the data-binding contract for the common_smart_refresh layout: the RecyclerView and
 * SmartRefreshLayout it exposes, plus a bindable view-model slot. Every static inflate and bind
 * helper passes this layout's id into ViewDataBinding's internal inflate or bind, and the concrete
 * subclass fills the view fields and applies the view model to them.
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
import com.bravatro.hanhan.base.BaseSmartRefreshListViewModel;

public abstract class CommonSmartRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Written by the concrete subclass's setViewModel and read when bindings execute; it stays null
   * until a view model is set.
   */
  @Bindable
  public BaseSmartRefreshListViewModel mViewModel;

  public CommonSmartRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static CommonSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component, so all
    // four inflate paths end in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSmartRefreshBinding>inflateInternal(inflater, R.layout.common_smart_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSmartRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path never attaches: the root is null and attach is false, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<CommonSmartRefreshBinding>inflateInternal(inflater, R.layout.common_smart_refresh, null, false, component);
  }

  public static CommonSmartRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSmartRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and this layout's id last to ViewDataBinding's bind, then narrows
    // the result to this abstract type.
    return (CommonSmartRefreshBinding)bind(component, view, R.layout.common_smart_refresh);
  }
}
