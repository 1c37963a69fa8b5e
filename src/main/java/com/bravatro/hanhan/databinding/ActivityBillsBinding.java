/*
 * Gives typed access to the eight views of activity_bills, including the date row, the list and
 * its refresh layout. The static factories inflate that layout or wrap an existing tree, and those
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. The class declares no bindable variables, so a binding only exposes view references
 * that the subclass's constructor fills.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

/**
 * Abstract: instances come from the factories, which leave the concrete subclass to the data
 * binding library.
 */
public abstract class ActivityBillsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivGoToday;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTime;

  /**
   * Passes the component, root and observed field count to ViewDataBinding, then stores each view.
   * The fields are final and stay fixed for the binding's life.
   */
  public ActivityBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDate, ImageView ivGoToday, View line, RecyclerView recyclerView,
      RelativeLayout rlDate, SmartRefreshLayout swipeRefresh, TitleBar titleBar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDate = ivDate;
    this.ivGoToday = ivGoToday;
    this.line = line;
    this.recyclerView = recyclerView;
    this.rlDate = rlDate;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal both inflates R.layout.activity_bills and creates the binding for it.
    return ViewDataBinding.<ActivityBillsBinding>inflateInternal(inflater, R.layout.activity_bills, null, false, component);
  }

  @NonNull
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Receives the component from the three-argument overload or directly from callers.
    return ViewDataBinding.<ActivityBillsBinding>inflateInternal(inflater, R.layout.activity_bills, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_bills instead of inflating again.
   */
  public static ActivityBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result is narrowed to this layout's type.
    return (ActivityBillsBinding)bind(component, view, R.layout.activity_bills);
  }
}
