/*
 * Abstract data-binding holder for layout_gift_list_header that exposes the count text and the
 * no-data hint text. Inflate overloads without a component use DataBindingUtil's default, and all
 * of them reach ViewDataBinding.inflateInternal with this layout id. bind wraps an already
 * inflated view. LayoutGiftListHeaderBindingImpl maps the views and hands the two texts to the
 * constructor.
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

public abstract class LayoutGiftListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final TextView giftTvNoDataHint;

  /**
   * The base class takes the component, root and field count first. Then the two text views
   * supplied by the subclass are stored unchecked.
   */
  public LayoutGiftListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftNumber, TextView giftTvNoDataHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftNumber = giftNumber;
    this.giftTvNoDataHint = giftTvNoDataHint;
  }

  @NonNull
  public static LayoutGiftListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGiftListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutGiftListHeaderBinding>inflateInternal(inflater, R.layout.layout_gift_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGiftListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<LayoutGiftListHeaderBinding>inflateInternal(inflater, R.layout.layout_gift_list_header, null, false, component);
  }

  public static LayoutGiftListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_gift_list_header.
    return (LayoutGiftListHeaderBinding)bind(component, view, R.layout.layout_gift_list_header);
  }
}
