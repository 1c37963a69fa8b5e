/*
 * Abstract data-binding type for layout_honor_list_header, with no view fields and no variables.
 * Callers can reach only what ViewDataBinding offers, such as the root view. The static inflate
 * and bind overloads forward to ViewDataBinding with this layout id and cast the result. They use
 * the default component unless one is passed.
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
 * Holds the id'd views of R.layout.layout_honor_list_header.
 */
public abstract class LayoutHonorListHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to the base class. The implementation passes 0 because it
   * observes nothing.
   */
  protected LayoutHonorListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHonorListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHonorListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules, and the library chooses the binding class
    // by layout id.
    return ViewDataBinding.<LayoutHonorListHeaderBinding>inflateInternal(inflater, R.layout.layout_honor_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHonorListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHonorListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root receives no container layout params and stays
    // detached.
    return ViewDataBinding.<LayoutHonorListHeaderBinding>inflateInternal(inflater, R.layout.layout_honor_list_header, null, false, component);
  }

  public static LayoutHonorListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHonorListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns its base type for the view, and the cast narrows it to this binding.
    return (LayoutHonorListHeaderBinding)bind(component, view, R.layout.layout_honor_list_header);
  }
}
