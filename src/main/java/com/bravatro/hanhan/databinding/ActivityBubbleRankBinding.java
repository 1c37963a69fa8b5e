/*
 * Exposes the tab indicator, title text and view pager of activity_bubble_rank as final fields.
 * Static factories inflate the layout or attach to a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default one and forward to the forms that hand the
 * layout id to ViewDataBinding. There are no variable setters, so callers configure these views
 * directly.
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
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

/**
 * Holds the id'd views of R.layout.activity_bubble_rank.
 */
public abstract class ActivityBubbleRankBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final ViewPager vpRank;

  /**
   * Receives the views from slots 1 to 3 of the mapped bindings array and stores them once.
   */
  protected ActivityBubbleRankBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator tabLayout, TextView tvRankTitle, ViewPager vpRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvRankTitle = tvRankTitle;
    this.vpRank = vpRank;
  }

  @NonNull
  public static ActivityBubbleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBubbleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityBubbleRankBinding>inflateInternal(inflater, R.layout.activity_bubble_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBubbleRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBubbleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBubbleRankBinding>inflateInternal(inflater, R.layout.activity_bubble_rank, null, false, component);
  }

  public static ActivityBubbleRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBubbleRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_bubble_rank, since the result is cast to this type.
    return (ActivityBubbleRankBinding)bind(component, view, R.layout.activity_bubble_rank);
  }
}
