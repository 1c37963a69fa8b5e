/*
 * Holds typed references to the eleven views of the personal homepage toolbar layout, plus static
 * factories that inflate that layout or attach to an existing view. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.include_personal_homepage_toolbar. The object returned is
 * IncludePersonalHomepageToolbarBindingImpl, whose constructor hands the located views to the
 * constructor here. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class IncludePersonalHomepageToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final SVGAImageView followRoom;

  @NonNull
  public final View headerTopBg;

  @NonNull
  public final Guideline horizontalGuide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final CircleImageView personalAvatar;

  @NonNull
  public final RelativeLayout rlFollowRoom;

  /**
   * Root of the layout: the implementation fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final Toolbar rlNav;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each located view once; the parameter order must match the order in which the
   * implementation passes its casts.
   */
  public IncludePersonalHomepageToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMore, SVGAImageView followRoom, View headerTopBg,
      Guideline horizontalGuide, ImageView ivBack, TextView ivEdit, CircleImageView personalAvatar,
      RelativeLayout rlFollowRoom, Toolbar rlNav, ImageView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMore = flMore;
    this.followRoom = followRoom;
    this.headerTopBg = headerTopBg;
    this.horizontalGuide = horizontalGuide;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.personalAvatar = personalAvatar;
    this.rlFollowRoom = rlFollowRoom;
    this.rlNav = rlNav;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static IncludePersonalHomepageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component that performs the actual inflation.
   */
  @Deprecated
  @NonNull
  public static IncludePersonalHomepageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePersonalHomepageToolbarBinding>inflateInternal(inflater, R.layout.include_personal_homepage_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static IncludePersonalHomepageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePersonalHomepageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePersonalHomepageToolbarBinding>inflateInternal(inflater, R.layout.include_personal_homepage_toolbar, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, with the default component.
   */
  public static IncludePersonalHomepageToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for view against the toolbar layout id; view must be that layout's root.
   */
  @Deprecated
  public static IncludePersonalHomepageToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludePersonalHomepageToolbarBinding)bind(component, view, R.layout.include_personal_homepage_toolbar);
  }
}
