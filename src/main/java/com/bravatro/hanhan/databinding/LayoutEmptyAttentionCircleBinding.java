/*
 * Declares the data-binding type for the empty attention-circle layout, exposing a single
 * LinearLayout, vgDefault. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_empty_attention_circle, and both bind overloads end in ViewDataBinding's bind
 * with the same layout ID. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Instances are built through the subclass constructor,
 * which passes vgDefault up.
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

public abstract class LayoutEmptyAttentionCircleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vgDefault;

  public LayoutEmptyAttentionCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vgDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    // vgDefault is assigned once here and never changes for the life of the binding.
    this.vgDefault = vgDefault;
  }

  @NonNull
  public static LayoutEmptyAttentionCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutEmptyAttentionCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so every inflate path yields a binding for
    // layout_empty_attention_circle whatever the caller passes.
    return ViewDataBinding.<LayoutEmptyAttentionCircleBinding>inflateInternal(inflater, R.layout.layout_empty_attention_circle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyAttentionCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent and never attaches, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutEmptyAttentionCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and has no parent-derived
    // layout params.
    return ViewDataBinding.<LayoutEmptyAttentionCircleBinding>inflateInternal(inflater, R.layout.layout_empty_attention_circle, null, false, component);
  }

  public static LayoutEmptyAttentionCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutEmptyAttentionCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type. The view must come from
    // layout_empty_attention_circle for that to hold.
    return (LayoutEmptyAttentionCircleBinding)bind(component, view, R.layout.layout_empty_attention_circle);
  }
}
