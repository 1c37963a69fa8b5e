/*
 * Gives typed access to the close icon of the dialog_pk_help layout and the static ways to obtain
 * a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * dialog_pk_help layout id. Each bind overload ends in the inherited bind with that same id.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Abstract. A subclass such as DialogPkHelpBindingImpl supplies the close view through the
 * constructor, so tvClose is set once and never reassigned.
 */
public abstract class DialogPkHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView tvClose;

  public DialogPkHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
  }

  @NonNull
  public static DialogPkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root. The
    // binding is returned in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPkHelpBinding>inflateInternal(inflater, R.layout.dialog_pk_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views stay detached and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<DialogPkHelpBinding>inflateInternal(inflater, R.layout.dialog_pk_help, null, false, component);
  }

  public static DialogPkHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_pk_help layout, because the result is cast
    // to this type.
    return (DialogPkHelpBinding)bind(component, view, R.layout.dialog_pk_help);
  }
}
