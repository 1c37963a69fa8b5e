/*
 * Declares references to the three TextViews of the dialog_mask_ban layout: textView9, textView10
 * and tvDialogOk. The class is abstract. The static inflate and bind methods delegate to
 * ViewDataBinding, which creates the concrete binding for the layout and passes in the found
 * views. Overloads without a component use DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogMaskBanBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvDialogOk;

  /**
   * Argument position, not id number, decides which view lands in which field. The Impl passes
   * slot 2 as textView10, slot 1 as textView9 and slot 3 as tvDialogOk.
   */
  public DialogMaskBanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView10, TextView textView9, TextView tvDialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.tvDialogOk = tvDialogOk;
  }

  @NonNull
  public static DialogMaskBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMaskBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_mask_ban under root and returns the binding;
    // attachToRoot is passed through.
    return ViewDataBinding.<DialogMaskBanBinding>inflateInternal(inflater, R.layout.dialog_mask_ban, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMaskBanBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the no-parent overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMaskBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogMaskBanBinding>inflateInternal(inflater, R.layout.dialog_mask_ban, null, false, component);
  }

  public static DialogMaskBanBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMaskBanBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding result to this type for dialog_mask_ban.
    return (DialogMaskBanBinding)bind(component, view, R.layout.dialog_mask_ban);
  }
}
