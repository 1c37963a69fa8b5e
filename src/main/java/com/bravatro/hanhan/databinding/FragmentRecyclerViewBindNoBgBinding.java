/*
 * Gives typed access to the fragment_recycler_view_bind_no_bg layout's RecyclerView and
 * SmartRefreshLayout, and holds the BaseListViewModel that feeds them. setViewModel is left
 * abstract; the concrete binding's version also marks the bindings dirty and requests a rebind.
 * The static inflate and bind methods all go through ViewDataBinding, which builds the concrete
 * binding for this layout.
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

public abstract class FragmentRecyclerViewBindNoBgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  public BaseListViewModel mViewModel;

  public FragmentRecyclerViewBindNoBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Abstract so that a model set through this type reaches the subclass, which also flags and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
  /**
   * Returns the last model set, or null before any setViewModel call.
   */
  @Nullable
  public BaseListViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static FragmentRecyclerViewBindNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewBindNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerViewBindNoBgBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_bind_no_bg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerViewBindNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no container layout params; the caller must add
    // it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewBindNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerViewBindNoBgBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_bind_no_bg, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_recycler_view_bind_no_bg; the result is cast to this
   * type.
   */
  public static FragmentRecyclerViewBindNoBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewBindNoBgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecyclerViewBindNoBgBinding)bind(component, view, R.layout.fragment_recycler_view_bind_no_bg);
  }
}
