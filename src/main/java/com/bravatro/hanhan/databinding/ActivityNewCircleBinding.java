/*
 * Provides typed entry points for the new-circle layout, which has no id'd views and no variables.
 * The inflate overloads and bind all reduce to inflateInternal or the base bind with this layout's
 * id. The public forms without a component supply the default one.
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

/**
 * Holds the id'd views of R.layout.activity_new_circle.
 */
public abstract class ActivityNewCircleBinding extends ViewDataBinding {
  /**
   * No views are passed beyond the root; the subclass decides the local field count.
   */
  protected ActivityNewCircleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNewCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCircleBinding>inflateInternal(inflater, R.layout.activity_new_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root unattached.
    return ViewDataBinding.<ActivityNewCircleBinding>inflateInternal(inflater, R.layout.activity_new_circle, null, false, component);
  }

  public static ActivityNewCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this layout's binding type.
    return (ActivityNewCircleBinding)bind(component, view, R.layout.activity_new_circle);
  }
}
