/*
 * Exposes the lab detail layout's list and title bar and a bindable mViewModel field. The static
 * inflate and bind overloads route through ViewDataBinding with R.layout.activity_lab_detail; the
 * simpler ones supply DataBindingUtil's default component to the deprecated ones, which do the
 * cast. A subclass finds the views and passes them in.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.setting.viewmodel.LabDetailViewModel;

public abstract class ActivityLabDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written by the subclass's setViewModel; public so callers can read it directly.
   */
  @Bindable
  public LabDetailViewModel mViewModel;

  /**
   * Both views are stored as final fields and do not change after construction.
   */
  public ActivityLabDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, since this path passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLabDetailBinding bind(@NonNull View view) {
    // Uses views already created from activity_lab_detail rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLabDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_lab_detail);
  }

  @NonNull
  @Deprecated
  public static ActivityLabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the inflated layout is activity_lab_detail, which this call fixes.
    return (ActivityLabDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLabDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_detail, null, false, component);
  }
}
