/*
 * Exposes four views of the activity_add_video layout as final typed fields: an indicator, a title
 * bar, a search text and a ViewPager. It offers static factories that inflate that layout or wrap
 * a view already inflated from it. It declares no bindable variable and no setter, so its own
 * state is only these view references. Factories without a component forward to their deprecated
 * counterparts with DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivityAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miRoomIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views are stored in the fields of the same name, in this parameter order.
   */
  public ActivityAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator miRoomIndicator, TitleBar titleBar, TextView tvSearch, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miRoomIndicator = miRoomIndicator;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot true the new view is added to the given parent; with false that parent is
   * only used for layout parameters.
   */
  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVideoBinding>inflateInternal(inflater, R.layout.activity_add_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVideoBinding>inflateInternal(inflater, R.layout.activity_add_video, null, false, component);
  }

  /**
   * Wraps an existing view of activity_add_video rather than inflating a new one.
   */
  public static ActivityAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddVideoBinding)bind(component, view, R.layout.activity_add_video);
  }
}
