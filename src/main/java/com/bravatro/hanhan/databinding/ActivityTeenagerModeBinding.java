/*
 * Gives typed, non-null access to an image and three text views of
 * R.layout.activity_teenager_mode, with no variables. The protected constructor takes the views
 * from a subclass. Each static inflate or bind overload ends in the library with this layout id,
 * and the ones without a component argument use DataBindingUtil.getDefaultComponent().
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

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.activity_teenager_mode.
 */
public abstract class ActivityTeenagerModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvShengming;

  @NonNull
  public final TextView tvText;

  /**
   * The fields are final and set once here, so the view references cannot be swapped after the
   * binding is built.
   */
  protected ActivityTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView tvOpen, TextView tvShengming, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvOpen = tvOpen;
    this.tvShengming = tvShengming;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenagerModeBinding>inflateInternal(inflater, R.layout.activity_teenager_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes have no container to apply against, and
    // the view comes back detached.
    return ViewDataBinding.<ActivityTeenagerModeBinding>inflateInternal(inflater, R.layout.activity_teenager_mode, null, false, component);
  }

  public static ActivityTeenagerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagerModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_teenager_mode, because the cast relies on the
    // lookup by that layout id.
    return (ActivityTeenagerModeBinding)bind(component, view, R.layout.activity_teenager_mode);
  }
}
