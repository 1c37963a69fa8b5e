/*
 * Exposes the back image, indicator, text view and pager of the decoration-center layout, with
 * static factories that inflate the layout or bind an existing view. It declares no variables, so
 * the caller has to wire the indicator to the pager and do any other setup. Every factory ends in
 * inflateInternal or the base bind with this layout's id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

/**
 * Holds the id'd views of R.layout.activity_new_decoration_center.
 */
public abstract class ActivityNewDecorationCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores the views passed by the subclass, in the order backIv, indicator, myTv, vp.
   */
  protected ActivityNewDecorationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, MagicIndicator indicator, TextView myTv, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.indicator = indicator;
    this.myTv = myTv;
    this.vp = vp;
  }

  @NonNull
  public static ActivityNewDecorationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDecorationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; either way, this layout's
    // binding is returned.
    return ViewDataBinding.<ActivityNewDecorationCenterBinding>inflateInternal(inflater, R.layout.activity_new_decoration_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewDecorationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDecorationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller places the root.
    return ViewDataBinding.<ActivityNewDecorationCenterBinding>inflateInternal(inflater, R.layout.activity_new_decoration_center, null, false, component);
  }

  public static ActivityNewDecorationCenterBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewDecorationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this layout's binding type.
    return (ActivityNewDecorationCenterBinding)bind(component, view, R.layout.activity_new_decoration_center);
  }
}
