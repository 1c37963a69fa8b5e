/*
 * Declares the data-binding holder for the decoration screen layout. The layout has a title bar, a
 * tab indicator over a view pager, a bottom bar with an image and price, day and buy texts, and a
 * view stub. The subclass constructor fills the fields from the mapped view array. The static
 * inflate and bind overloads all pass the same layout id to ViewDataBinding, using the default
 * binding component when none is given. No data variables are declared, so nothing has to be set
 * before use.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityMyDecorationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SlidingTabLayout tabLayoutIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Wraps a view stub rather than a plain view. The stub's layout only exists after it is
   * inflated, and any binding for it is reached through this proxy.
   */
  @NonNull
  public final ViewStubProxy vsCarDetail;

  public ActivityMyDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout llBottom, SlidingTabLayout tabLayoutIndicator,
      TitleBar titleBar, TextView tvBuy, TextView tvDay, TextView tvPrice, ViewPager viewpager,
      ViewStubProxy vsCarDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.llBottom = llBottom;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.titleBar = titleBar;
    this.tvBuy = tvBuy;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
    this.viewpager = viewpager;
    this.vsCarDetail = vsCarDetail;
  }

  @NonNull
  public static ActivityMyDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept the component as an untyped Object and pass it straight to
    // inflateInternal.
    return ViewDataBinding.<ActivityMyDecorationBinding>inflateInternal(inflater, R.layout.activity_my_decoration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDecorationBinding>inflateInternal(inflater, R.layout.activity_my_decoration, null, false, component);
  }

  public static ActivityMyDecorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDecorationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for an already inflated
    // view, and the result is cast to this type.
    return (ActivityMyDecorationBinding)bind(component, view, R.layout.activity_my_decoration);
  }
}
