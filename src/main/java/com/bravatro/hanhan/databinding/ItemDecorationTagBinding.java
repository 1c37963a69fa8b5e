/*
 * Declares the data-binding holder for the item_decoration_tag layout, exposing its single
 * TextView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), and the data-binding library picks the concrete subclass
 * from the layout id.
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

public abstract class ItemDecorationTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagTv;

  public ItemDecorationTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagTv) {
    // _localFieldCount sizes the parent's table of observed fields; it is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTv = tagTv;
  }

  @NonNull
  public static ItemDecorationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDecorationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_decoration_tag into root when attachToRoot is true and returns the binding
    // cast to this type.
    return ViewDataBinding.<ItemDecorationTagBinding>inflateInternal(inflater, R.layout.item_decoration_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDecorationTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDecorationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDecorationTagBinding>inflateInternal(inflater, R.layout.item_decoration_tag, null, false, component);
  }

  public static ItemDecorationTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDecorationTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_decoration_tag layout, since the layout id selects
    // which binding is built and the result is cast here.
    return (ItemDecorationTagBinding)bind(component, view, com.bravatro.hanhan.R.layout.item_decoration_tag);
  }
}
