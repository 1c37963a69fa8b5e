/*
 * Abstract data binding for the floating tip dialog. It exposes a close image view and two text
 * views, plus static inflate and bind factories. Overloads without a component forward to their
 * siblings with DataBindingUtil's default component, and every path resolves the concrete class
 * through this layout's id.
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

public abstract class DialogWorkFloatTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView top1;

  @NonNull
  public final TextView top2;

  /**
   * The subclass supplies the views it found in the tree; the final fields keep those references
   * fixed.
   */
  public DialogWorkFloatTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView top1, TextView top2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.top1 = top1;
    this.top2 = top2;
  }

  @NonNull
  public static DialogWorkFloatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWorkFloatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tip layout under root, attaching it only when attachToRoot is true, and returns
    // the binding created for that layout id.
    return ViewDataBinding.<DialogWorkFloatTipBinding>inflateInternal(inflater, R.layout.dialog_work_float_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkFloatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWorkFloatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent or parent layout params; attaching it is left to the
    // caller.
    return ViewDataBinding.<DialogWorkFloatTipBinding>inflateInternal(inflater, R.layout.dialog_work_float_tip, null, false, component);
  }

  public static DialogWorkFloatTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkFloatTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view was inflated from the tip
    // layout, since the binding is built for that layout id.
    return (DialogWorkFloatTipBinding)bind(component, view, R.layout.dialog_work_float_tip);
  }
}
