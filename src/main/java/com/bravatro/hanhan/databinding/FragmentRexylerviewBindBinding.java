/*
 * Declares the typed binding for R.layout.fragment_rexylerview_bind, with fields for its
 * RecyclerView and SmartRefreshLayout and a bindable BaseListViewModel. The inflate and bind
 * factories hand layout inflation and lookup to ViewDataBinding and DataBindingUtil and cast the
 * result to this type. Subclasses supply setViewmodel and the code that pushes view-model state
 * into the two views.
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

public abstract class FragmentRexylerviewBindBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Holds the view model most recently passed to setViewmodel, and may be null.
   */
  @Bindable
  public BaseListViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers listeners on.
   */
  public FragmentRexylerviewBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable BaseListViewModel viewmodel);
  @Nullable
  public BaseListViewModel getViewmodel() { return mViewmodel; }

  @NonNull
  public static FragmentRexylerviewBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRexylerviewBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding tied to
    // that layout, which is cast to this type.
    return ViewDataBinding.<FragmentRexylerviewBindBinding>inflateInternal(inflater, R.layout.fragment_rexylerview_bind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRexylerviewBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRexylerviewBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRexylerviewBindBinding>inflateInternal(inflater, R.layout.fragment_rexylerview_bind, null, false, component);
  }

  public static FragmentRexylerviewBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRexylerviewBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast assumes the binding found for
    // R.layout.fragment_rexylerview_bind is of this type.
    return (FragmentRexylerviewBindBinding)bind(component, view, R.layout.fragment_rexylerview_bind);
  }
}
