/*
 * Declares the data-binding base for the living header layout: three banner pagers, two recycler
 * views and a bindable click listener. The listener is read through getClick and set through
 * setClick. setClick is abstract, so a subclass decides how the listener reaches the views. The
 * static inflate and bind overloads all go through ViewDataBinding, with the default binding
 * component when none is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class LivingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerBottomView;

  @NonNull
  public final BannerViewPager bannerRanking;

  @NonNull
  public final BannerViewPager bannerTopView;

  @NonNull
  public final RecyclerView littleRecyclerFirst;

  @NonNull
  public final RecyclerView littleRecyclerSecond;

  @Bindable
  public View.OnClickListener mClick;

  public LivingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerBottomView, BannerViewPager bannerRanking,
      BannerViewPager bannerTopView, RecyclerView littleRecyclerFirst,
      RecyclerView littleRecyclerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBottomView = bannerBottomView;
    this.bannerRanking = bannerRanking;
    this.bannerTopView = bannerTopView;
    this.littleRecyclerFirst = littleRecyclerFirst;
    this.littleRecyclerSecond = littleRecyclerSecond;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static LivingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates living_header under the given parent and returns the binding
    // created for it.
    return ViewDataBinding.<LivingHeaderBinding>inflateInternal(inflater, R.layout.living_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LivingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false yields a detached view without parent-derived layout params.
    return ViewDataBinding.<LivingHeaderBinding>inflateInternal(inflater, R.layout.living_header, null, false, bindingComponent);
  }

  public static LivingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The inherited bind chooses the binding by layout id, so the cast holds only for a view
    // inflated from living_header.
    return (LivingHeaderBinding)bind(bindingComponent, view, R.layout.living_header);
  }
}
