/*
 * Abstract data binding exposing the MagicIndicator and ViewPager of R.layout.layout_face_view as
 * public final fields, which a subclass sets once through the protected constructor. Callers get
 * an instance from the inflate or bind factories. The short overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding's inflateInternal or
 * bind with the layout id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

/**
 * Holds the id'd views of R.layout.layout_face_view.
 */
public abstract class LayoutFaceViewBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments arrive in field order, taken by the subclass from its mapped view array.
   */
  protected LayoutFaceViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceViewBinding>inflateInternal(inflater, R.layout.layout_face_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceViewBinding>inflateInternal(inflater, R.layout.layout_face_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static LayoutFaceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding for the layout id, so it is cast to this
    // type here.
    return (LayoutFaceViewBinding)bind(component, view, R.layout.layout_face_view);
  }
}
