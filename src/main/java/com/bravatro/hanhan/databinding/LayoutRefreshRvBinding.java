/*
 * Declares the data-binding type for the refresh list layout, exposing a RecyclerView, a
 * RelativeLayout, a plain View, a SuperLikeLayout and a SmartRefreshLayout as final fields. Its
 * one bindable variable is a BaseListViewModel held in mViewModel, and LayoutRefreshRvBindingImpl
 * supplies the binding logic that reacts to it. Every inflate and bind overload passes
 * R.layout.layout_refresh_rv to ViewDataBinding's inflateInternal or bind. These overloads use
 * DataBindingUtil's default component unless a component is given explicitly.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.mellador.siyu.circle.widget.like.SuperLikeLayout;

public abstract class LayoutRefreshRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View skRoot;

  @NonNull
  public final SuperLikeLayout superLikeLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Read by executeBindings in the subclass on each rebind; assigning it directly raises no dirty
   * flag, so setViewModel is the path that schedules a rebind.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  public LayoutRefreshRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout root, View skRoot, SuperLikeLayout superLikeLayout,
      SmartRefreshLayout swipeRefresh) {
    // Passes the number of observable slots up to ViewDataBinding, which sizes its per-slot
    // listener registrations from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.root = root;
    this.skRoot = skRoot;
    this.superLikeLayout = superLikeLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches the root to parent when asked, and returns the
    // binding created for this layout id.
    return ViewDataBinding.<LayoutRefreshRvBinding>inflateInternal(inflater, R.layout.layout_refresh_rv, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutRefreshRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<LayoutRefreshRvBinding>inflateInternal(inflater, R.layout.layout_refresh_rv, null, false, component);
  }

  public static LayoutRefreshRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefreshRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id from the given view.
    return (LayoutRefreshRvBinding)bind(component, view, R.layout.layout_refresh_rv);
  }
}
