/*
 * Declares typed fields for a layout's three TextViews and one ImageView on top of
 * ViewDataBinding. Callers get an instance only through inflate or bind. Each overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin. That twin hands R.layout.layout_workbench_explain to the library, which builds the
 * concrete binding and fills these fields through the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class LayoutWorkbenchExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the concrete subclass passes 0 because it
   * observes no fields.
   */
  public LayoutWorkbenchExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ImageView ivContent, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutWorkbenchExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorkbenchExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkbenchExplainBinding>inflateInternal(inflater, R.layout.layout_workbench_explain, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkbenchExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorkbenchExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the inflated tree detached and without parent layout
    // params, so the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutWorkbenchExplainBinding>inflateInternal(inflater, R.layout.layout_workbench_explain, null, false, component);
  }

  public static LayoutWorkbenchExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkbenchExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_workbench_explain, because the library
    // picks the binding class by that layout id.
    return (LayoutWorkbenchExplainBinding)bind(component, view, R.layout.layout_workbench_explain);
  }
}
