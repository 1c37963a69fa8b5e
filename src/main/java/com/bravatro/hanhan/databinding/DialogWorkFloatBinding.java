/*
 * Declares the data-binding holder for the work-float dialog layout. It exposes ten child views as
 * final fields, among them a RecyclerView, a ViewPager and a DMTextView. Unlike the who-can-see
 * holder it declares no bindable variables. Inflating and binding go through ViewDataBinding's
 * inflateInternal and bind with the dialog_work_float layout id, and DataBindingUtil's default
 * component is used when none is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.DMTextView;

public abstract class DialogWorkFloatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView fuli;

  @NonNull
  public final ImageView itemDetail;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DMTextView time;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView top1;

  @NonNull
  public final ViewPager workFloatViewpager;

  /**
   * The three leading parameters go unchanged to ViewDataBinding, and the views are stored in the
   * order declared, so a subclass must pass them matched by role as well as type.
   */
  public DialogWorkFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView fuli, ImageView itemDetail, LinearLayout llContainer,
      RecyclerView recyclerView, DMTextView time, TextView tip, TextView tipText, TextView top1,
      ViewPager workFloatViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.fuli = fuli;
    this.itemDetail = itemDetail;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.time = time;
    this.tip = tip;
    this.tipText = tipText;
    this.top1 = top1;
    this.workFloatViewpager = workFloatViewpager;
  }

  @NonNull
  public static DialogWorkFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers with no custom DataBindingComponent need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the static return type; which binding object is created depends on
    // the layout id passed here.
    return ViewDataBinding.<DialogWorkFloatBinding>inflateInternal(inflater, R.layout.dialog_work_float, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWorkFloatBinding>inflateInternal(inflater, R.layout.dialog_work_float, null, false, component);
  }

  public static DialogWorkFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating one, then casts the result to this type.
    return (DialogWorkFloatBinding)bind(component, view, R.layout.dialog_work_float);
  }
}
