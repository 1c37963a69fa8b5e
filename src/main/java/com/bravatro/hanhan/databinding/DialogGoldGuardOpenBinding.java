/*
 * Exposes the three id'd views of the dialog_gold_guard_open layout, along with static factories
 * that inflate the layout or attach to an existing view. The layout declares no binding variables,
 * so the binding gives only typed references, and callers drive the views directly through the
 * final fields. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.dialog_gold_guard_open.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.ScrollTextView;

/**
 * Holds the id'd views of R.layout.dialog_gold_guard_open.
 */
public abstract class DialogGoldGuardOpenBinding extends ViewDataBinding {
  /**
   * This is the layout's root RelativeLayout. The subclass fills it from binding slot 0, the same
   * view the binding was built on.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AnimEffectView svgBanner;

  @NonNull
  public final ScrollTextView tvContent;

  protected DialogGoldGuardOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, AnimEffectView svgBanner, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.svgBanner = svgBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogGoldGuardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. Of the two overloads that take a parent, this is the one not
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoldGuardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoldGuardOpenBinding>inflateInternal(inflater, R.layout.dialog_gold_guard_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoldGuardOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoldGuardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root RelativeLayout's layout_ attributes are dropped, so the caller must
    // supply layout parameters when it adds getRoot() to a container.
    return ViewDataBinding.<DialogGoldGuardOpenBinding>inflateInternal(inflater, R.layout.dialog_gold_guard_open, null, false, component);
  }

  public static DialogGoldGuardOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoldGuardOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated from this layout rather than creating new views, and casts the result
    // to this type.
    return (DialogGoldGuardOpenBinding)bind(component, view, R.layout.dialog_gold_guard_open);
  }
}
