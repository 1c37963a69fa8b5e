/*
 * Declares the data-binding type for the dialog_bottom_face layout, exposing its MagicIndicator
 * and GiftViewPager as final fields. Every static factory routes to ViewDataBinding:
 * inflateInternal inflates the layout, and bind wraps an existing view. Each passes the layout ID
 * so the data-binding library can choose the concrete class to build. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). No bindable variable is declared,
 * so the type carries view references only.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.GiftViewPager;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class DialogBottomFaceBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final GiftViewPager viewpager;

  /**
   * The views arrive already located by the subclass; this constructor lets the base class record
   * the component and root, then stores the two references.
   */
  public DialogBottomFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, GiftViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogBottomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; with a null root it stays
    // detached.
    return ViewDataBinding.<DialogBottomFaceBinding>inflateInternal(inflater, R.layout.dialog_bottom_face, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomFaceBinding>inflateInternal(inflater, R.layout.dialog_bottom_face, null, false, component);
  }

  public static DialogBottomFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to create for view; the result is cast
    // to this abstract type.
    return (DialogBottomFaceBinding)bind(component, view, R.layout.dialog_bottom_face);
  }
}
