/*
 * Holds typed references to the thirteen views of the header_index_hot layout plus a click
 * listener slot. It offers static factories that inflate that layout or wrap a view that already
 * exists. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads. Those deprecated overloads call ViewDataBinding's inflateInternal or bind
 * with R.layout.header_index_hot. The abstract class only stores what its constructor receives,
 * and mClick is its only non-final field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HeaderIndexHotBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout groupBanner;

  @NonNull
  public final ConstraintLayout groupRecomRoom;

  @NonNull
  public final ShapeableImageView ivAd1;

  @NonNull
  public final ShapeableImageView ivAd2;

  @NonNull
  public final AppCompatImageView ivHomeFirstPic;

  @NonNull
  public final AppCompatImageView ivHomeSecondPic;

  @NonNull
  public final AppCompatImageView ivHomeThirdPic;

  @NonNull
  public final RecyclerView rvRecommendRoom;

  @NonNull
  public final TextView tvMoreRoom;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the view arguments
   * are stored exactly as given.
   */
  public HeaderIndexHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, ConstraintLayout groupBanner, ConstraintLayout groupRecomRoom,
      ShapeableImageView ivAd1, ShapeableImageView ivAd2, AppCompatImageView ivHomeFirstPic,
      AppCompatImageView ivHomeSecondPic, AppCompatImageView ivHomeThirdPic,
      RecyclerView rvRecommendRoom, TextView tvMoreRoom, TextView tvRecommendTitle,
      TextView tvTopTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.groupBanner = groupBanner;
    this.groupRecomRoom = groupRecomRoom;
    this.ivAd1 = ivAd1;
    this.ivAd2 = ivAd2;
    this.ivHomeFirstPic = ivHomeFirstPic;
    this.ivHomeSecondPic = ivHomeSecondPic;
    this.ivHomeThirdPic = ivHomeThirdPic;
    this.rvRecommendRoom = rvRecommendRoom;
    this.tvMoreRoom = tvMoreRoom;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTopTitle = tvTopTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static HeaderIndexHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so the deprecated overload below does the actual inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderIndexHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to parent only when attachToParent is true,
    // and returns the binding created for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_index_hot, parent, attachToParent, component);
  }

  @NonNull
  public static HeaderIndexHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderIndexHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // parent is null and attachToParent is false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<HeaderIndexHotBinding>inflateInternal(inflater, R.layout.header_index_hot, null, false, component);
  }

  public static HeaderIndexHotBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderIndexHotBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the view and layout id; the cast expects that
    // layout id to yield a HeaderIndexHotBinding.
    return (HeaderIndexHotBinding)bind(component, view, R.layout.header_index_hot);
  }
}
