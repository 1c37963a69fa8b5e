/*
 * Declares the id'd views of the dialog_setting_biditem layout: three EditTexts, an ImageView and
 * a TextView, with no bindable variables. inflate and bind resolve R.layout.dialog_setting_biditem
 * through ViewDataBinding and cast the result. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_setting_biditem.
 */
public abstract class DialogSettingBiditemBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  /**
   * The three EditTexts share a type, so passing them in another order would compile but point
   * each field at the wrong view.
   */
  protected DialogSettingBiditemBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtContent, EditText edtPrice, EditText edtRemark, ImageView ivClose, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.edtPrice = edtPrice;
    this.edtRemark = edtRemark;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogSettingBiditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingBiditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DialogSettingBiditemBinding>inflateInternal(inflater, R.layout.dialog_setting_biditem, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingBiditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingBiditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back unattached.
    return ViewDataBinding.<DialogSettingBiditemBinding>inflateInternal(inflater, R.layout.dialog_setting_biditem, null, false, component);
  }

  public static DialogSettingBiditemBinding bind(@NonNull View view) {
    // Finds the binding of a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingBiditemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding for this layout id to this type.
    return (DialogSettingBiditemBinding)bind(component, view, R.layout.dialog_setting_biditem);
  }
}
