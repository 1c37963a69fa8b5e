/*
 * Declares the data-binding type for dialog_feeling, which exposes no id'd views or variables
 * beyond the root held by ViewDataBinding. Every static inflate and bind method passes this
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
 * Holds the id'd views of R.layout.dialog_feeling.
 */
public abstract class DialogFeelingBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout has no id'd children. _localFieldCount is the
   * subclass's count of observed fields.
   */
  protected DialogFeelingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new tree.
    return ViewDataBinding.<DialogFeelingBinding>inflateInternal(inflater, R.layout.dialog_feeling, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is detached.
    return ViewDataBinding.<DialogFeelingBinding>inflateInternal(inflater, R.layout.dialog_feeling, null, false, component);
  }

  public static DialogFeelingBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeelingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_feeling tree.
    return (DialogFeelingBinding)bind(component, view, R.layout.dialog_feeling);
  }
}
