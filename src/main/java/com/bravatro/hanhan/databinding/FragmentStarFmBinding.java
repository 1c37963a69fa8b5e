/*
 * Holds typed references to six views of the fragment_star_fm layout, including a
 * SmartRefreshLayout, a RecyclerView and a Banner. Static factories build an instance by inflating
 * the layout or by wrapping a root already inflated from it. No bindable variable is declared, so
 * an instance serves only as a holder for those views. Factories without a component forward to
 * the ones with DataBindingUtil.getDefaultComponent(), which hand the layout id to
 * ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.youth.banner.Banner;

public abstract class FragmentStarFmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView curationIv;

  @NonNull
  public final SmartRefreshLayout fresh;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatImageView recommendIv;

  @NonNull
  public final Banner roomBanner;

  @NonNull
  public final AppCompatImageView topTitleIv;

  /**
   * The view arguments come already located and cast by the subclass; each field is final and
   * assigned only here.
   */
  public FragmentStarFmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView curationIv, SmartRefreshLayout fresh, RecyclerView rcv,
      AppCompatImageView recommendIv, Banner roomBanner, AppCompatImageView topTitleIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curationIv = curationIv;
    this.fresh = fresh;
    this.rcv = rcv;
    this.recommendIv = recommendIv;
    this.roomBanner = roomBanner;
    this.topTitleIv = topTitleIv;
  }

  /**
   * When attachToParent is true the inflated root is added to parent; otherwise parent, if given,
   * only supplies layout params.
   */
  @NonNull
  public static FragmentStarFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStarFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Component-taking inflates name fragment_star_fm, so the binding always matches this layout.
    return ViewDataBinding.<FragmentStarFmBinding>inflateInternal(inflater, R.layout.fragment_star_fm, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is returned detached for the caller to place.
   */
  @NonNull
  public static FragmentStarFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStarFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStarFmBinding>inflateInternal(inflater, R.layout.fragment_star_fm, null, false, component);
  }

  /**
   * Wraps a root already inflated from fragment_star_fm instead of inflating a new tree.
   */
  public static FragmentStarFmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarFmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStarFmBinding)bind(component, view, R.layout.fragment_star_fm);
  }
}
