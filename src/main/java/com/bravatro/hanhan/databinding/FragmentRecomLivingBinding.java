/*
 * Binds fragment_recom_living to an object exposing its RecyclerView, a FrameLayout (skRoot) and a
 * SmartRefreshLayout as final fields fixed in the constructor. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads use the library's
 * layout-keyed bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the id'd views of R.layout.fragment_recom_living.
 */
public abstract class FragmentRecomLivingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout skRoot;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Arguments arrive in the order the concrete binding supplies them: recyclerView, skRoot,
   * swipeRefresh.
   */
  protected FragmentRecomLivingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, FrameLayout skRoot, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.skRoot = skRoot;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentRecomLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecomLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, LayoutInflater applies its layout params to the inflated view even if
    // attachToRoot is false.
    return ViewDataBinding.<FragmentRecomLivingBinding>inflateInternal(inflater, R.layout.fragment_recom_living, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecomLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecomLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root.
    return ViewDataBinding.<FragmentRecomLivingBinding>inflateInternal(inflater, R.layout.fragment_recom_living, null, false, component);
  }

  public static FragmentRecomLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecomLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so view must be the root of fragment_recom_living.
    return (FragmentRecomLivingBinding)bind(component, view, R.layout.fragment_recom_living);
  }
}
