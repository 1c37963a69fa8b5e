/*
 * Declares the data-binding type for the shared empty-view layout, exposing four views: the
 * container, an icon, a main text and a secondary text. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_empty_view, and each bind overload ends in
 * ViewDataBinding's bind with that layout ID. The component-free overloads fill in
 * DataBindingUtil.getDefaultComponent(). A subclass constructs the binding and passes the four
 * resolved views up, where they stay fixed in final fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class LayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataFragment;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView tvSubNoDataText;

  public LayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDataFragment, ImageView noDataIcon, TextView noDataText,
      TextView tvSubNoDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The four views are assigned once and never reassigned, so references held by callers stay
    // valid for the binding's life.
    this.noDataFragment = noDataFragment;
    this.noDataIcon = noDataIcon;
    this.noDataText = noDataText;
    this.tvSubNoDataText = tvSubNoDataText;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass no component get the process-wide default from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to layout_empty_view here, so every inflate path produces this binding
    // type.
    return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, R.layout.layout_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, through the overload below, which passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, R.layout.layout_empty_view, null, false, component);
  }

  public static LayoutEmptyViewBinding bind(@NonNull View view) {
    // Uses the default component so that binding an existing view needs only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_empty_view. A view from another layout
    // does not yield this type.
    return (LayoutEmptyViewBinding)bind(component, view, R.layout.layout_empty_view);
  }
}
