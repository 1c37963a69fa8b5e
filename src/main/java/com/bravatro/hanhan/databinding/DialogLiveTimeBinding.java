/*
 * Declares the view references for the dialog_live_time layout: the WheelViews wvHours and
 * wvMinutes, two dividers, a guideline, and the cancel and confirm text views. The class is
 * abstract. The static inflate and bind methods go through ViewDataBinding, which creates the
 * concrete binding for the layout and passes the found views to the constructor. Overloads without
 * a component argument delegate to the component-taking ones, using DataBindingUtil's default
 * component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.bravatro.hanhan.R;

public abstract class DialogLiveTimeBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wvHours;

  @NonNull
  public final WheelView wvMinutes;

  /**
   * _localFieldCount goes straight to ViewDataBinding (the Impl passes 0), and each view argument
   * is stored unchanged in its matching field.
   */
  public DialogLiveTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, Guideline guideline, TextView tvCancel, TextView tvConfirm,
      WheelView wvHours, WheelView wvMinutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guideline = guideline;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wvHours = wvHours;
    this.wvMinutes = wvMinutes;
  }

  @NonNull
  public static DialogLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_live_time under root and returns its binding;
    // attachToRoot is handed to the inflation rather than handled here.
    return ViewDataBinding.<DialogLiveTimeBinding>inflateInternal(inflater, R.layout.dialog_live_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogLiveTimeBinding>inflateInternal(inflater, R.layout.dialog_live_time, null, false, component);
  }

  public static DialogLiveTimeBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding result is narrowed to this type for the dialog_live_time layout.
    return (DialogLiveTimeBinding)bind(component, view, R.layout.dialog_live_time);
  }
}
