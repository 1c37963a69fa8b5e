/*
 * Declares the data-binding type for dialog_circle_operation. It exposes cancel and delete text
 * views as final fields and holds one bindable variable, a click listener. Callers supply the
 * listener through setClick. The generated subclass implements setClick and applies the listener
 * to both views on the next binding pass. getClick only returns the stored value. The static
 * inflate and bind methods pass the layout ID to ViewDataBinding's helpers, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_circle_operation and its variables.
 */
public abstract class DialogCircleOperationBinding extends ViewDataBinding {
  /**
   * Gets the click listener during binding, as does tvDelete.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes in the two views it has already found. mClick starts as null until
   * setClick is called.
   */
  protected DialogCircleOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last value given to setClick, or null if none was given.
    return mClick;
  }

  @NonNull
  public static DialogCircleOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<DialogCircleOperationBinding>inflateInternal(inflater, R.layout.dialog_circle_operation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircleOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<DialogCircleOperationBinding>inflateInternal(inflater, R.layout.dialog_circle_operation, null, false, component);
  }

  public static DialogCircleOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircleOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_circle_operation tree.
    return (DialogCircleOperationBinding)bind(component, view, R.layout.dialog_circle_operation);
  }
}
