/*
 * Declares the data-binding type for dialog_erban_update. It exposes no id'd views and no
 * variables, only the root held by ViewDataBinding. The static inflate and bind methods pass this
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
 * Holds the id'd views of R.layout.dialog_erban_update.
 */
public abstract class DialogErbanUpdateBinding extends ViewDataBinding {
  /**
   * No view arguments are taken, because the layout has no id'd children.
   */
  protected DialogErbanUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogErbanUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErbanUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new tree.
    return ViewDataBinding.<DialogErbanUpdateBinding>inflateInternal(inflater, R.layout.dialog_erban_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErbanUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErbanUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<DialogErbanUpdateBinding>inflateInternal(inflater, R.layout.dialog_erban_update, null, false, component);
  }

  public static DialogErbanUpdateBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErbanUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_erban_update tree.
    return (DialogErbanUpdateBinding)bind(component, view, R.layout.dialog_erban_update);
  }
}
