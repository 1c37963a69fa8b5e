/*
 * Gives typed access to the three child views of the view_rocket_bubble layout, which are two
 * triangle images and a tip text. Static factories either inflate that layout or wrap a view that
 * was already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, which passes
 * R.layout.view_rocket_bubble to ViewDataBinding. Callers hold this abstract type, and
 * ViewRocketBubbleBindingImpl supplies the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class ViewRocketBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTriangleLeft;

  @NonNull
  public final ImageView ivTriangleRight;

  @NonNull
  public final ShapeTextView tvRocketTip;

  /**
   * Subclasses hand over the views they located. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the implementation passes 0.
   */
  public ViewRocketBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTriangleLeft, ImageView ivTriangleRight, ShapeTextView tvRocketTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTriangleLeft = ivTriangleLeft;
    this.ivTriangleRight = ivTriangleRight;
    this.tvRocketTip = tvRocketTip;
  }

  @NonNull
  public static ViewRocketBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRocketBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<ViewRocketBubbleBinding>inflateInternal(inflater, R.layout.view_rocket_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRocketBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRocketBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ViewRocketBubbleBinding>inflateInternal(inflater, R.layout.view_rocket_bubble, null, false, component);
  }

  public static ViewRocketBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRocketBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_rocket_bubble.
    return (ViewRocketBubbleBinding)bind(component, view, R.layout.view_rocket_bubble);
  }
}
