/*
 * Holds typed references to the views of the fragment_circle_find layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in the data binding library's inflateInternal or bind with R.layout.fragment_circle_find.
 * The library then builds the concrete class for that layout, and that class passes each located
 * view into the constructor here. Fields are final and assigned once, so callers can read them
 * directly as soon as a binding is returned.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentCircleFindBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView icFriendWall;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llFriendWall;

  @NonNull
  public final LinearLayout llmsg;

  @NonNull
  public final LinearLayout mFlTopic;

  @NonNull
  public final ImageView mIvPublish;

  /**
   * Binding of an included layout rather than a view; its own views are reached through it, and
   * the implementation class forwards invalidation, lifecycle owner and pending-binding checks to
   * it.
   */
  @NonNull
  public final ItemCircleRecommendTopHeadBinding mTopicView;

  @NonNull
  public final FrameLayout parentFL;

  @NonNull
  public final AppBarLayout squareCircleAppBar;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatImageView topBgIv;

  @NonNull
  public final AppCompatImageView topTitleIv;

  @NonNull
  public final AppCompatTextView topTitleTv;

  @NonNull
  public final ShapeTextView tvMsgount;

  @NonNull
  public final ShapeTextView tvWallCount;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final AppCompatImageView waveIv;

  /**
   * Receives every view already located by the implementation class; _localFieldCount is the
   * number of observable slots the base class tracks, passed as 1 there for the included binding.
   */
  public FragmentCircleFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, ImageView icFriendWall, ImageView imgMsg, MagicIndicator indicator,
      LinearLayout llFriendWall, LinearLayout llmsg, LinearLayout mFlTopic, ImageView mIvPublish,
      ItemCircleRecommendTopHeadBinding mTopicView, FrameLayout parentFL,
      AppBarLayout squareCircleAppBar, SmartRefreshLayout swipeRefresh,
      AppCompatImageView topBgIv, AppCompatImageView topTitleIv, AppCompatTextView topTitleTv,
      ShapeTextView tvMsgount, ShapeTextView tvWallCount, ViewPager2 vpContent,
      AppCompatImageView waveIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.icFriendWall = icFriendWall;
    this.imgMsg = imgMsg;
    this.indicator = indicator;
    this.llFriendWall = llFriendWall;
    this.llmsg = llmsg;
    this.mFlTopic = mFlTopic;
    this.mIvPublish = mIvPublish;
    this.mTopicView = mTopicView;
    this.parentFL = parentFL;
    this.squareCircleAppBar = squareCircleAppBar;
    this.swipeRefresh = swipeRefresh;
    this.topBgIv = topBgIv;
    this.topTitleIv = topTitleIv;
    this.topTitleTv = topTitleTv;
    this.tvMsgount = tvMsgount;
    this.tvWallCount = tvWallCount;
    this.vpContent = vpContent;
    this.waveIv = waveIv;
  }

  @NonNull
  public static FragmentCircleFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated tree is
    // added to root, while a non-null root with false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // id, typed by the explicit type argument.
    return ViewDataBinding.<FragmentCircleFindBinding>inflateInternal(inflater, R.layout.fragment_circle_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is null and attachToRoot false, so the returned root view is detached
    // until a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleFindBinding>inflateInternal(inflater, R.layout.fragment_circle_find, null, false, component);
  }

  public static FragmentCircleFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleFindBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it, so the object returned is the library's
    // implementation for this layout.
    return (FragmentCircleFindBinding)bind(component, view, R.layout.fragment_circle_find);
  }
}
