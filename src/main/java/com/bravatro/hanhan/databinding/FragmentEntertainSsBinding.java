/*
 * Offers inflate and bind factories for the fragment_entertain_ss layout, which exposes no id'd
 * views and so adds no fields to the base binding. Every factory reaches ViewDataBinding with
 * R.layout.fragment_entertain_ss, filling in DataBindingUtil's default component when none is
 * supplied.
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
 * Holds the id'd views of R.layout.fragment_entertain_ss.
 */
public abstract class FragmentEntertainSsBinding extends ViewDataBinding {
  /**
   * Passes straight to the base class. There are no view fields to set.
   */
  protected FragmentEntertainSsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with the default component. Whether the root is added to the parent depends on
   * attachToRoot.
   */
  @NonNull
  public static FragmentEntertainSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant with the layout id fixed to this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentEntertainSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEntertainSsBinding>inflateInternal(inflater, R.layout.fragment_entertain_ss, root, attachToRoot, component);
  }

  /**
   * Inflates parentless, so the caller attaches the root itself.
   */
  @NonNull
  public static FragmentEntertainSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntertainSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEntertainSsBinding>inflateInternal(inflater, R.layout.fragment_entertain_ss, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component.
   */
  public static FragmentEntertainSsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, typed as ViewDataBinding, to this class.
   */
  @Deprecated
  public static FragmentEntertainSsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEntertainSsBinding)bind(component, view, R.layout.fragment_entertain_ss);
  }
}
