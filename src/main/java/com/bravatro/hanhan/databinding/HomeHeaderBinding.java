/*
 * Gives typed access to the id'd views of the home_header layout and to one bindable click
 * listener. The views are a BannerViewPager, two ConstraintLayouts, a Guideline,
 * ShapeableImageViews and ImageViews each paired with an RvSVGAImageView, a LinearLayout, two
 * RecyclerViews, four TextViews and two plain Views. A concrete subclass supplies every view
 * through the protected constructor and implements setClick. The static inflate and bind overloads
 * create or wrap the tree through the ViewDataBinding helpers, using the layout id home_header.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the id'd views of R.layout.home_header and its variables.
 */
public abstract class HomeHeaderBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so it is fixed once the constructor returns and
   * callers need no null checks.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout groupAdv;

  @NonNull
  public final ConstraintLayout groupBanner;

  /**
   * The Guideline has no drawing of its own; it is held so that constraints positioned against it
   * can be read or adjusted from code.
   */
  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final ShapeableImageView imgAdvLeft;

  /**
   * imgAdvLeft and imgAdvLeftSvg are separate fields with different types, so code that shows one
   * of them works on a different object from the other.
   */
  @NonNull
  public final RvSVGAImageView imgAdvLeftSvg;

  @NonNull
  public final ShapeableImageView imgAdvRight;

  @NonNull
  public final RvSVGAImageView imgAdvRightSvg;

  @NonNull
  public final ImageView imgEnterLook;

  @NonNull
  public final RvSVGAImageView imgEnterLookSvg;

  @NonNull
  public final ImageView imgHfo;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rvFastRoomList;

  @NonNull
  public final RecyclerView rvRecommendRoom;

  @NonNull
  public final TextView tvFastTitle;

  @NonNull
  public final TextView tvMoreRoom;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * vDivider and vNull are typed as plain View, so layout-specific methods need a cast at the call
   * site.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vNull;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The arguments are assigned in the order they are declared. The subclass must pass its views in
   * exactly this order, because swapping two views of the same type, such as the two RecyclerViews
   * or the TextViews, still compiles but wires the wrong views.
   */
  protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView, ConstraintLayout groupAdv, ConstraintLayout groupBanner, Guideline guideLineCenter, ShapeableImageView imgAdvLeft, RvSVGAImageView imgAdvLeftSvg, ShapeableImageView imgAdvRight, RvSVGAImageView imgAdvRightSvg, ImageView imgEnterLook, RvSVGAImageView imgEnterLookSvg, ImageView imgHfo, LinearLayout llRecommend, RecyclerView rvFastRoomList, RecyclerView rvRecommendRoom, TextView tvFastTitle, TextView tvMoreRoom, TextView tvRecommendTitle, TextView tvTopTitle, View vDivider, View vNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.groupAdv = groupAdv;
    this.groupBanner = groupBanner;
    this.guideLineCenter = guideLineCenter;
    this.imgAdvLeft = imgAdvLeft;
    this.imgAdvLeftSvg = imgAdvLeftSvg;
    this.imgAdvRight = imgAdvRight;
    this.imgAdvRightSvg = imgAdvRightSvg;
    this.imgEnterLook = imgEnterLook;
    this.imgEnterLookSvg = imgEnterLookSvg;
    this.imgHfo = imgHfo;
    this.llRecommend = llRecommend;
    this.rvFastRoomList = rvFastRoomList;
    this.rvRecommendRoom = rvRecommendRoom;
    this.tvFastTitle = tvFastTitle;
    this.tvMoreRoom = tvMoreRoom;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTopTitle = tvTopTitle;
    this.vDivider = vDivider;
    this.vNull = vNull;
  }

  /**
   * Abstract, so the concrete binding decides how a new listener reaches mClick and the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener, which is null if setClick has not been called.
    return mClick;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is the one set through DataBindingUtil, and
    // forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new tree is returned
    // unattached.
    return ViewDataBinding.<HomeHeaderBinding>inflateInternal(inflater, R.layout.home_header, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<HomeHeaderBinding>inflateInternal(inflater, R.layout.home_header, null, false, component);
  }

  public static HomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_header.
    return (HomeHeaderBinding)bind(component, view, R.layout.home_header);
  }
}
