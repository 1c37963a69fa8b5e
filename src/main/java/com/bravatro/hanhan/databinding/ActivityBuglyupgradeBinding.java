/*
 * Binding for activity_buglyupgrade, which has no id'd views and no variables. Apart from what
 * ViewDataBinding itself keeps, such as the root, it holds nothing. Its static factories inflate
 * the layout or wrap an existing view. When the caller leaves out the component, DataBindingUtil's
 * default one is filled in.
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
 * Holds the id'd views of R.layout.activity_buglyupgrade.
 */
public abstract class ActivityBuglyupgradeBinding extends ViewDataBinding {
  /**
   * There are no view fields to store; the superclass keeps the root.
   */
  protected ActivityBuglyupgradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBuglyupgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuglyupgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuglyupgradeBinding>inflateInternal(inflater, R.layout.activity_buglyupgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuglyupgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuglyupgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuglyupgradeBinding>inflateInternal(inflater, R.layout.activity_buglyupgrade, null, false, component);
  }

  public static ActivityBuglyupgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuglyupgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_buglyupgrade, because the result is cast to this
    // type.
    return (ActivityBuglyupgradeBinding)bind(component, view, R.layout.activity_buglyupgrade);
  }
}
