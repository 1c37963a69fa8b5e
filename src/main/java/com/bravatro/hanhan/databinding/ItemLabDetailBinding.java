/*
 * Declares the data-binding holder for an item_lab_detail layout: it carries a bindable Pair
 * variable and a reference to the content text view. Every inflate and bind overload resolves to
 * the ViewDataBinding helpers with this layout id. When no component is given, they use
 * DataBindingUtil's default component. The shown subclass holds the rebinding logic.
 */
package com.bravatro.hanhan.databinding;

import android.util.Pair;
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

public abstract class ItemLabDetailBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setPair and read when bindings execute. Assigning it directly marks
   * nothing dirty, so the views are not refreshed until something else requests a rebind.
   */
  @Bindable
  public Pair mPair;

  @NonNull
  public final TextView tvContent;

  public ItemLabDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemLabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate paths differ only in whether a parent and attach flag are given; the parentless
    // variant passes null and false.
    return ViewDataBinding.<ItemLabDetailBinding>inflateInternal(inflater, R.layout.item_lab_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLabDetailBinding>inflateInternal(inflater, R.layout.item_lab_detail, null, false, component);
  }

  public static ItemLabDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was bound with this layout id.
    return (ItemLabDetailBinding)bind(component, view, R.layout.item_lab_detail);
  }
}
