/*
 * Exposes the views of R.layout.fragment_live_child_party as typed final fields: two Banner views,
 * a SmartRefreshLayout, a RecyclerView, a ViewPager, three AppCompatImageView views and two Space
 * views. The constructor only stores them, and FragmentLiveChildPartyBindingImpl supplies them
 * from slots it mapped by view id. The inflate overloads reach ViewDataBinding.inflateInternal and
 * the bind overloads reach ViewDataBinding.bind with this layout id, filling in
 * DataBindingUtil.getDefaultComponent() where no component is passed. The class declares no
 * bindable variables.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.youth.banner.Banner;

@SuppressWarnings("deprecation")
public abstract class FragmentLiveChildPartyBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView boxIv;

  @NonNull
  public final SmartRefreshLayout fresh;

  @NonNull
  public final Banner logBanner;

  @NonNull
  public final AppCompatImageView logBgIv;

  @NonNull
  public final Space logEndSpace;

  @NonNull
  public final Space logStartSpace;

  @NonNull
  public final AppCompatImageView nextIv;

  @NonNull
  public final RecyclerView tagRcv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow alphabetical field order, not slot order. Two take Banner and three take
   * AppCompatImageView, so the compiler cannot catch same-typed views passed in swapped positions.
   */
  public FragmentLiveChildPartyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, AppCompatImageView boxIv, SmartRefreshLayout fresh,
      Banner logBanner, AppCompatImageView logBgIv, Space logEndSpace, Space logStartSpace,
      AppCompatImageView nextIv, RecyclerView tagRcv, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.boxIv = boxIv;
    this.fresh = fresh;
    this.logBanner = logBanner;
    this.logBgIv = logBgIv;
    this.logEndSpace = logEndSpace;
    this.logStartSpace = logStartSpace;
    this.nextIv = nextIv;
    this.tagRcv = tagRcv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLiveChildPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveChildPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentLiveChildPartyBinding>inflateInternal(inflater, R.layout.fragment_live_child_party, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveChildPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveChildPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentLiveChildPartyBinding>inflateInternal(inflater, R.layout.fragment_live_child_party, null, false, component);
  }

  public static FragmentLiveChildPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveChildPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a ViewDataBinding; the cast narrows it to this type.
    return (FragmentLiveChildPartyBinding)bind(component, view, R.layout.fragment_live_child_party);
  }
}
