/*
 * Declares the typed view fields of the rocket help bottom dialog layout and the static factories
 * that yield a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.bottom_dialog_rocket_help, and both bind overloads pass the same layout id to
 * ViewDataBinding.bind, so the data binding library picks the concrete subclass from that id.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.bottom_dialog_rocket_help.
 */
public abstract class BottomDialogRocketHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final android.widget.ScrollView sv;

  /**
   * Subclasses pass in the views they located; the fields are final, so they stay fixed for the
   * life of the binding.
   */
  protected BottomDialogRocketHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivHelp, android.widget.ScrollView sv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.sv = sv;
  }

  @NonNull
  public static BottomDialogRocketHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRocketHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built; the generic parameter types the result
    // as this class.
    return ViewDataBinding.<BottomDialogRocketHelpBinding>inflateInternal(inflater, R.layout.bottom_dialog_rocket_help, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRocketHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRocketHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place getRoot() into a view tree
    // itself.
    return ViewDataBinding.<BottomDialogRocketHelpBinding>inflateInternal(inflater, R.layout.bottom_dialog_rocket_help, null, false, component);
  }

  public static BottomDialogRocketHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRocketHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated bottom_dialog_rocket_help layout for this cast to hold.
    return (BottomDialogRocketHelpBinding)bind(component, view, R.layout.bottom_dialog_rocket_help);
  }
}
