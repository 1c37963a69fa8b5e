/*
 * Declares the data-binding type for view_work_float: three child views as final fields and no
 * bindable variables. The static inflate and bind methods without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding's inflateInternal or bind with this layout's ID and return the result typed
 * as this class.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.DMTextView;

public abstract class ViewWorkFloatBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final DMTextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, together with the root view and
   * component. The three views are stored as given.
   */
  public ViewWorkFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView ivSvga, DMTextView tvTime, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSvga = ivSvga;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ViewWorkFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routing through the overload that takes a component keeps a single inflateInternal call per
    // signature family. The default component comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWorkFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWorkFloatBinding>inflateInternal(inflater, R.layout.view_work_float, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWorkFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWorkFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the layout's root detached, and no parent layout
    // params are applied.
    return ViewDataBinding.<ViewWorkFloatBinding>inflateInternal(inflater, R.layout.view_work_float, null, false, component);
  }

  public static ViewWorkFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWorkFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding view against view_work_float yields a ViewWorkFloatBinding.
    return (ViewWorkFloatBinding)bind(component, view, R.layout.view_work_float);
  }
}
