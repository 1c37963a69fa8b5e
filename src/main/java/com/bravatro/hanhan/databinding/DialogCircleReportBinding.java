/*
 * Declares the data-binding type for dialog_circle_report. It exposes no id'd views or variables,
 * only the root that ViewDataBinding already holds. The static inflate and bind methods pass this
 * layout's ID to ViewDataBinding's helpers. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_circle_report.
 */
public abstract class DialogCircleReportBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id'd views.
   */
  protected DialogCircleReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCircleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding made
    // for the new tree.
    return ViewDataBinding.<DialogCircleReportBinding>inflateInternal(inflater, R.layout.dialog_circle_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached.
    return ViewDataBinding.<DialogCircleReportBinding>inflateInternal(inflater, R.layout.dialog_circle_report, null, false, component);
  }

  public static DialogCircleReportBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircleReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_circle_report tree.
    return (DialogCircleReportBinding)bind(component, view, R.layout.dialog_circle_report);
  }
}
