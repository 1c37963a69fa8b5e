/*
 * Holds typed references to the three views of the dialog_pk_add_time layout, a close icon and two
 * text views, and creates the binding either by inflating that layout or by attaching to a view
 * already inflated from it. Each overload without a component argument fills in the default
 * binding component and passes the call on to the overload that takes one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogPkAddTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvCancel;

  /**
   * The three views are stored exactly as passed in; _localFieldCount goes to the base class
   * unchanged.
   */
  public DialogPkAddTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvAddTime, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAddTime = tvAddTime;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogPkAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_pk_add_time, adding it to root only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<DialogPkAddTimeBinding>inflateInternal(inflater, R.layout.dialog_pk_add_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the new view is left detached and the caller must
    // add it to a container.
    return ViewDataBinding.<DialogPkAddTimeBinding>inflateInternal(inflater, R.layout.dialog_pk_add_time, null, false, component);
  }

  public static DialogPkAddTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkAddTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a plain ViewDataBinding, so the result is cast to this layout's
    // type.
    return (DialogPkAddTimeBinding)bind(component, view, R.layout.dialog_pk_add_time);
  }
}
