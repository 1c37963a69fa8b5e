/*
 * Supplies factories for the rocket list bottom dialog layout, whose binding has no id'd view
 * fields, so callers reach its views only through getRoot(). Every inflate path ends in
 * inflateInternal with R.layout.bottom_dialog_rocket_list, and the bind paths pass that id to
 * ViewDataBinding.bind; overloads lacking a component use the default one.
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
 * Holds the id'd views of R.layout.bottom_dialog_rocket_list.
 */
public abstract class BottomDialogRocketListBinding extends ViewDataBinding {
  /**
   * No view arguments follow the local field count, since the layout exposes no id'd views.
   */
  protected BottomDialogRocketListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomDialogRocketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so the deprecated overload holds the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRocketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogRocketListBinding>inflateInternal(inflater, R.layout.bottom_dialog_rocket_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRocketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRocketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds getRoot() where needed.
    return ViewDataBinding.<BottomDialogRocketListBinding>inflateInternal(inflater, R.layout.bottom_dialog_rocket_list, null, false, component);
  }

  public static BottomDialogRocketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRocketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from a bottom_dialog_rocket_list layout.
    return (BottomDialogRocketListBinding)bind(component, view, R.layout.bottom_dialog_rocket_list);
  }
}
