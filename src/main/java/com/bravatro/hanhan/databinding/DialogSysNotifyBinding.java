/*
 * Holds the image, text and root FrameLayout of the system notification dialog, and offers static
 * factories that inflate or bind dialog_sys_notify through the data binding library. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins. Those twins call inflateInternal or bind with this layout id and return the matching
 * subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogSysNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout mRootView;

  @NonNull
  public final TextView text;

  /**
   * The views are stored as passed; _localFieldCount is the number of observed fields, and the
   * subclass passes 0.
   */
  public DialogSysNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, FrameLayout mRootView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mRootView = mRootView;
    this.text = text;
  }

  @NonNull
  public static DialogSysNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root to parent only if attachToParent is true; parent may be null only when it is
    // false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSysNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSysNotifyBinding>inflateInternal(inflater, R.layout.dialog_sys_notify, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSysNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied as layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSysNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSysNotifyBinding>inflateInternal(inflater, R.layout.dialog_sys_notify, null, false, component);
  }

  public static DialogSysNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSysNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the inherited bind returns.
    return (DialogSysNotifyBinding)bind(component, view, R.layout.dialog_sys_notify);
  }
}
