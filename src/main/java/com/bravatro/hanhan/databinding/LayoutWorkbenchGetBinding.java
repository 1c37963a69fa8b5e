/*
 * Exposes a layout's three TextViews and one ImageView as final fields of a ViewDataBinding
 * subclass. The inflate and bind overloads that take no component look up
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.layout_workbench_get to the library, which creates and populates the concrete binding.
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

public abstract class LayoutWorkbenchGetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is btnCancel, btnOk, ivContent, tvTitle, and the subclass must supply
   * views in exactly this order. Three of them are TextViews, so swapping those would still
   * compile.
   */
  public LayoutWorkbenchGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, ImageView ivContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutWorkbenchGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorkbenchGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkbenchGetBinding>inflateInternal(inflater, R.layout.layout_workbench_get, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkbenchGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorkbenchGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent form returns a detached tree, so the caller adds binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutWorkbenchGetBinding>inflateInternal(inflater, R.layout.layout_workbench_get, null, false, component);
  }

  public static LayoutWorkbenchGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkbenchGetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from layout_workbench_get; the library result is cast to
    // this type.
    return (LayoutWorkbenchGetBinding)bind(component, view, R.layout.layout_workbench_get);
  }
}
