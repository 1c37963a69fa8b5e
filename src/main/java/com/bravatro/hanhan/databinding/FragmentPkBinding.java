/*
 * Declares the binding for the fragment_pk layout, holding a RecyclerView, a SmartRefreshLayout
 * and a bindable BaseListViewModel field. Its static inflate and bind overloads all resolve to
 * ViewDataBinding with that layout id. They use DataBindingUtil's default component when no
 * component is supplied.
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

public abstract class FragmentPkBinding extends ViewDataBinding {
  @Bindable
  public BaseListViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Both views are fixed at construction; _localFieldCount sizes the observable slots that a
   * subclass registers.
   */
  public FragmentPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with fragment_pk, so this type never inflates any other layout.
    return ViewDataBinding.<FragmentPkBinding>inflateInternal(inflater, R.layout.fragment_pk, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPkBinding>inflateInternal(inflater, R.layout.fragment_pk, null, false, component);
  }

  public static FragmentPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_pk layout; the result is cast to this type.
    return (FragmentPkBinding)bind(component, view, R.layout.fragment_pk);
  }
}
