/*
 * Abstract binding type for the dialog_pk_gift_select layout: it exposes five LinearLayout
 * references and declares no bindable variables. Callers get an instance from the inflate or bind
 * factories, which route through ViewDataBinding with this layout id, and then reach the rows
 * through the public fields. Because nothing is bound, any click handling has to be attached by
 * the caller.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogPkGiftSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLl1;

  @NonNull
  public final LinearLayout mLl2;

  @NonNull
  public final LinearLayout mLl3;

  @NonNull
  public final LinearLayout mLl4;

  @NonNull
  public final LinearLayout mLlCancel;

  /**
   * Takes views that a subclass constructor has already located; _localFieldCount is the count of
   * observable fields the subclass tracks.
   */
  public DialogPkGiftSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLl1, LinearLayout mLl2, LinearLayout mLl3, LinearLayout mLl4,
      LinearLayout mLlCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLl1 = mLl1;
    this.mLl2 = mLl2;
    this.mLl3 = mLl3;
    this.mLl4 = mLl4;
    this.mLlCancel = mLlCancel;
  }

  @NonNull
  public static DialogPkGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPkGiftSelectBinding>inflateInternal(inflater, R.layout.dialog_pk_gift_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, passing null and false at 603.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPkGiftSelectBinding>inflateInternal(inflater, R.layout.dialog_pk_gift_select, null, false, component);
  }

  /**
   * The cast at 612 assumes the view was inflated from dialog_pk_gift_select.
   */
  public static DialogPkGiftSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkGiftSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPkGiftSelectBinding)bind(component, view, R.layout.dialog_pk_gift_select);
  }
}
