/*
 * Gives typed access to the activity_attention_home layout: a SlidingTabLayout and a ViewPager,
 * with no bindable variables. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. The overloads without a component take
 * DataBindingUtil's default one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;

public abstract class ActivityAttentionHomeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The implementing class passes the tab layout from slot 1 and the pager from slot 2 by
   * position, so the parameter order has to match those casts.
   */
  public ActivityAttentionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewpager) {
    // The count of observable fields comes from the implementing class, which passes 0 because
    // there are no variables to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityAttentionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout is not attached and its root layout parameters are not
    // resolved.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttentionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation of this layout ends here, with the activity_attention_home id.
    return ViewDataBinding.<ActivityAttentionHomeBinding>inflateInternal(inflater, R.layout.activity_attention_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttentionHomeBinding>inflateInternal(inflater, R.layout.activity_attention_home, null, false, component);
  }

  public static ActivityAttentionHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_attention_home.
    return (ActivityAttentionHomeBinding)bind(component, view, R.layout.activity_attention_home);
  }
}
