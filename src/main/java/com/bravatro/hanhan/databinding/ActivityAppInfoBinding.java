/*
 * Gives typed access to the activity_app_info layout: a title bar and two text views, with no
 * bindable variables. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the layout id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvCopy;

  /**
   * The parameters follow field order, not slot order. The implementing class passes tvAppInfo
   * from slot 3 and tvCopy from slot 2, so the two TextView arguments must stay in this order.
   */
  public ActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvAppInfo, TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAppInfo = tvAppInfo;
    this.tvCopy = tvCopy;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and does not attach, through the (inflater, component) overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation of activity_app_info ends here.
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, null, false, component);
  }

  public static ActivityAppInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_app_info.
    return (ActivityAppInfoBinding)bind(component, view, R.layout.activity_app_info);
  }
}
