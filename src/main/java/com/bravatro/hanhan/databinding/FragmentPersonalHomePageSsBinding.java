/*
 * Provides a binding for the fragment_personal_home_page_ss layout, which has no id'd views, so
 * the class holds no view fields of its own. Its static factories either inflate the layout or
 * attach to an existing root of it. Every route ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_personal_home_page_ss, which returns a subclass instance. Overloads without a
 * component pass DataBindingUtil's default component.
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
 * Holds the id'd views of R.layout.fragment_personal_home_page_ss.
 */
public abstract class FragmentPersonalHomePageSsBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count go to the parent, since there are no child
   * views to store.
   */
  protected FragmentPersonalHomePageSsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPersonalHomePageSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the shared inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomePageSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties the result to fragment_personal_home_page_ss; root and attachToRoot
    // pass through unchanged.
    return ViewDataBinding.<FragmentPersonalHomePageSsBinding>inflateInternal(inflater, R.layout.fragment_personal_home_page_ss, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalHomePageSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomePageSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return ViewDataBinding.<FragmentPersonalHomePageSsBinding>inflateInternal(inflater, R.layout.fragment_personal_home_page_ss, null, false, component);
  }

  public static FragmentPersonalHomePageSsBinding bind(@NonNull View view) {
    // Wraps a tree that already exists rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalHomePageSsBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is keyed by this layout id, so view should be the root of that layout for the cast to
    // succeed.
    return (FragmentPersonalHomePageSsBinding)bind(component, view, R.layout.fragment_personal_home_page_ss);
  }
}
