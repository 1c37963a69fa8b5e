/*
 * Exposes eight id'd views of the dialog_guard layout, plus static factories that inflate the
 * layout or bind an existing one. The views are two ImageViews, two TextViews and two plain Views
 * whose names pair Gold with Silver, together with a LinearLayout and a ViewPager. The layout has
 * no binding variables, so callers drive every view directly through the final fields. The
 * constructor only stores the references it receives, and the subclass decides which binding slot
 * feeds each parameter.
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
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_guard.
 */
public abstract class DialogGuardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleGold;

  @NonNull
  public final ImageView ivTitleSilver;

  @NonNull
  public final TextView tvTitleGold;

  @NonNull
  public final TextView tvTitleSilver;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vTitleGold;

  @NonNull
  public final View vTitleSilver;

  @NonNull
  public final LinearLayout vgTitle;

  /**
   * The binding never sets an adapter on this ViewPager, so no pages appear until the caller
   * supplies one.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameter order is fixed and must match the subclass's call. Views of the same type, such as
   * the two ImageViews or the two TextViews, would be swapped silently if the order changed on
   * only one side.
   */
  protected DialogGuardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitleGold, ImageView ivTitleSilver, TextView tvTitleGold, TextView tvTitleSilver, View vTitleGold, View vTitleSilver, LinearLayout vgTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleGold = ivTitleGold;
    this.ivTitleSilver = ivTitleSilver;
    this.tvTitleGold = tvTitleGold;
    this.tvTitleSilver = tvTitleSilver;
    this.vTitleGold = vTitleGold;
    this.vTitleSilver = vTitleSilver;
    this.vgTitle = vgTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuardBinding>inflateInternal(inflater, R.layout.dialog_guard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component, so the view shows only after getRoot() is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuardBinding>inflateInternal(inflater, R.layout.dialog_guard, null, false, component);
  }

  public static DialogGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing dialog_guard root; no new views are created.
    return (DialogGuardBinding)bind(component, view, R.layout.dialog_guard);
  }
}
