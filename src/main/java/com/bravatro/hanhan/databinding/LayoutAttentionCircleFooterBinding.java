/*
 * Declares the abstract data-binding type for the attention circle footer layout, with one
 * bindable view model and static ways to inflate or bind it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_attention_circle_footer. When the caller gives no component, DataBindingUtil's
 * default component is used. The object returned is the binding the library maps to that layout
 * id, typed as this class.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class LayoutAttentionCircleFooterBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setViewModel was last given; it is null until then.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  public LayoutAttentionCircleFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAttentionCircleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form, so both overloads share one inflation path
    // and differ only in where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAttentionCircleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAttentionCircleFooterBinding>inflateInternal(inflater, R.layout.layout_attention_circle_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAttentionCircleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAttentionCircleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAttentionCircleFooterBinding>inflateInternal(inflater, R.layout.layout_attention_circle_footer, null, false, component);
  }

  public static LayoutAttentionCircleFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAttentionCircleFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (LayoutAttentionCircleFooterBinding)bind(component, view, R.layout.layout_attention_circle_footer);
  }
}
