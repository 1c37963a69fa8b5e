/*
 * Declares the data-binding type for the circle_image_item_view layout: one ImageView reference
 * and a bindable url string that the concrete subclass pushes into that image. Every inflate and
 * bind overload funnels into ViewDataBinding.inflateInternal or bind with this layout id. The
 * component comes from DataBindingUtil.getDefaultComponent unless the caller passes one to a
 * deprecated overload.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class CircleImageItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCirclePhoto;

  /**
   * Read when bindings execute. Set it through setUrl on the subclass, because assigning the field
   * directly marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public String mUrl;

  public CircleImageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCirclePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCirclePhoto = ivCirclePhoto;
  }

  @NonNull
  public static CircleImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the library itself attaches the view
    // when attachToRoot is true.
    return ViewDataBinding.<CircleImageItemViewBinding>inflateInternal(inflater, R.layout.circle_image_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CircleImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<CircleImageItemViewBinding>inflateInternal(inflater, R.layout.circle_image_item_view, null, false, component);
  }

  public static CircleImageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleImageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from circle_image_item_view. The library selects the
    // binding class registered for that layout id.
    return (CircleImageItemViewBinding)bind(component, view, R.layout.circle_image_item_view);
  }
}
