/*
 * Provides inflate and bind factories for the fragment_entertain_normal_ss layout. This layout
 * exposes no id'd views, so the binding carries nothing beyond the base class state. Every factory
 * passes R.layout.fragment_entertain_normal_ss to ViewDataBinding, with DataBindingUtil's default
 * component where none is given.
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
 * Holds the id'd views of R.layout.fragment_entertain_normal_ss.
 */
public abstract class FragmentEntertainNormalSsBinding extends ViewDataBinding {
  /**
   * Takes only what the base class needs. With no view fields, the layout's children are reached
   * through the root view alone.
   */
  protected FragmentEntertainNormalSsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with the default component. With attachToRoot false, the parent only informs layout
   * parameters.
   */
  @NonNull
  public static FragmentEntertainNormalSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form. The layout id is fixed, so it always inflates this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentEntertainNormalSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEntertainNormalSsBinding>inflateInternal(inflater, R.layout.fragment_entertain_normal_ss, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root detached for the caller to place.
   */
  @NonNull
  public static FragmentEntertainNormalSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntertainNormalSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEntertainNormalSsBinding>inflateInternal(inflater, R.layout.fragment_entertain_normal_ss, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentEntertainNormalSsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's general ViewDataBinding result to this type.
   */
  @Deprecated
  public static FragmentEntertainNormalSsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEntertainNormalSsBinding)bind(component, view, R.layout.fragment_entertain_normal_ss);
  }
}
