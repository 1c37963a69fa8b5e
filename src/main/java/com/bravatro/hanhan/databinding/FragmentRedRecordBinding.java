/*
 * Gives typed access to the fragment_red_record layout's RecyclerView and SmartRefreshLayout, plus
 * a bindable BaseListViewModel field. It declares no setViewModel or getter of its own. Every
 * static inflate and bind method goes through ViewDataBinding using this layout's resource id and
 * returns the result as this type.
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

public abstract class FragmentRedRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * Receives the views found by the concrete binding; both references stay fixed afterwards.
   */
  public FragmentRedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The three-argument form lets the caller pick the parent whose layout params are applied, and
   * whether the view is added to it.
   */
  @NonNull
  public static FragmentRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedRecordBinding>inflateInternal(inflater, R.layout.fragment_red_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedRecordBinding>inflateInternal(inflater, R.layout.fragment_red_record, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_red_record; the result is cast to this type.
   */
  public static FragmentRedRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedRecordBinding)bind(component, view, R.layout.fragment_red_record);
  }
}
