/*
 * Base type for the binding of R.layout.header_live_recommend. It holds final references to a
 * banner pager, three RecyclerViews, three LinearLayouts, three ImageViews and three TextViews.
 * The concrete binding finds the views and passes them to the protected constructor. The static
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with the layout
 * id, using DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the id'd views of R.layout.header_live_recommend.
 */
public abstract class HeaderLiveRecommendBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerTopView;

  @NonNull
  public final ImageView ivMore2;

  @NonNull
  public final LinearLayout layoutAnchor;

  @NonNull
  public final LinearLayout layoutHot;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final RecyclerView recycleAnchor;

  @NonNull
  public final RecyclerView recycleHot;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final ImageView ivMore1;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final RecyclerView recycleTop;

  @NonNull
  public final ImageView ivMore3;

  @NonNull
  public final TextView tvMore3;

  /**
   * The parameter order is the slot order of the concrete binding's id table, which is why ivMore1
   * follows tvMore2. The three RecyclerViews, and likewise the TextViews, share a type, so placing
   * two of them out of order would compile and bind the wrong view.
   */
  protected HeaderLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerTopView, ImageView ivMore2, LinearLayout layoutAnchor, LinearLayout layoutHot, LinearLayout layoutMore, RecyclerView recycleAnchor, RecyclerView recycleHot, TextView tvMore2, ImageView ivMore1, TextView tvMore1, RecyclerView recycleTop, ImageView ivMore3, TextView tvMore3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTopView = bannerTopView;
    this.ivMore2 = ivMore2;
    this.layoutAnchor = layoutAnchor;
    this.layoutHot = layoutHot;
    this.layoutMore = layoutMore;
    this.recycleAnchor = recycleAnchor;
    this.recycleHot = recycleHot;
    this.tvMore2 = tvMore2;
    this.ivMore1 = ivMore1;
    this.tvMore1 = tvMore1;
    this.recycleTop = recycleTop;
    this.ivMore3 = ivMore3;
    this.tvMore3 = tvMore3;
  }

  @NonNull
  public static HeaderLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. If root is null, nothing is
    // attached.
    return ViewDataBinding.<HeaderLiveRecommendBinding>inflateInternal(inflater, R.layout.header_live_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so layout_* attributes on the root have no parent to
    // apply to.
    return ViewDataBinding.<HeaderLiveRecommendBinding>inflateInternal(inflater, R.layout.header_live_recommend, null, false, component);
  }

  public static HeaderLiveRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLiveRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view through the layout id and casts it to this type.
    return (HeaderLiveRecommendBinding)bind(component, view, R.layout.header_live_recommend);
  }
}
