/*
 * Gives typed access to the include_status_refresh_recycler layout through the data binding
 * library. The layout holds a RecyclerView, a SmartRefreshLayout and a StatusLayout as final
 * fields, which a subclass constructor fills in once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in the library's
 * bind lookup for an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object that comes back is a
 * subclass instance that the library builds for this layout id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.StatusLayout;

public abstract class IncludeStatusRefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * The three views arrive already found and cast, so the fields are never looked up again.
   * _localFieldCount goes up to ViewDataBinding, which keeps one observer slot per local field.
   */
  public IncludeStatusRefreshRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static IncludeStatusRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeStatusRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, so a given root supplies layout params
    // and, with true, also receives the view.
    return ViewDataBinding.<IncludeStatusRefreshRecyclerBinding>inflateInternal(inflater, R.layout.include_status_refresh_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStatusRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeStatusRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout params.
    return ViewDataBinding.<IncludeStatusRefreshRecyclerBinding>inflateInternal(inflater, R.layout.include_status_refresh_recycler, null, false, component);
  }

  public static IncludeStatusRefreshRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeStatusRefreshRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout, so that the library maps its layout
    // id to a subclass of this class.
    return (IncludeStatusRefreshRecyclerBinding)bind(component, view, R.layout.include_status_refresh_recycler);
  }
}
