/*
 * Abstract data-binding class for the dialog_diy_price layout. It exposes the gold EditText and
 * the title, type and confirm TextViews as final fields. It declares no bindable variable. The
 * static inflate and bind overloads call ViewDataBinding's inflateInternal or bind with this
 * layout id. When no component is given they use DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogDiyPriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGold;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount is the number of observable slots a subclass tracks; the Impl passes 0
   * because the layout observes nothing.
   */
  public DialogDiyPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGold, TextView tvSure, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGold = etGold;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static DialogDiyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDiyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The container is passed to the inflater, and the root is attached to it only when
    // attachToParent is true.
    return ViewDataBinding.<DialogDiyPriceBinding>inflateInternal(inflater, R.layout.dialog_diy_price, container, attachToParent, component);
  }

  @NonNull
  public static DialogDiyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDiyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a container and stays detached until the caller adds it.
    return ViewDataBinding.<DialogDiyPriceBinding>inflateInternal(inflater, R.layout.dialog_diy_price, null, false, component);
  }

  public static DialogDiyPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiyPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_diy_price instead of inflating again.
    return (DialogDiyPriceBinding)bind(component, view, R.layout.dialog_diy_price);
  }
}
