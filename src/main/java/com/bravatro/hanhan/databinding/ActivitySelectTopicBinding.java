/*
 * Gives typed access to the SlidingTabLayout and the ViewPager of activity_select_topic. A caller
 * inflates the layout through an inflate overload or wraps an existing view with bind. Both pass
 * the layout id to a ViewDataBinding helper that returns the concrete binding, which sets the two
 * final fields once. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones.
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
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the id'd views of R.layout.activity_select_topic.
 */
public abstract class ActivitySelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The concrete binding passes the tab layout and the view pager it found by id, in that order.
   */
  protected ActivitySelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectTopicBinding>inflateInternal(inflater, R.layout.activity_select_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySelectTopicBinding>inflateInternal(inflater, R.layout.activity_select_topic, null, false, component);
  }

  public static ActivitySelectTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_select_topic.
    return (ActivitySelectTopicBinding)bind(component, view, R.layout.activity_select_topic);
  }
}
