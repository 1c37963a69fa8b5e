/*
 * Declares the typed view references for the personal home page layout: one final field for each
 * view, included layout or stub that the layout exposes. It also holds the static entry points
 * that create or attach a binding for R.layout.fragment_personal_home_page. The constructor only
 * stores what a concrete subclass extracts from the inflated hierarchy and finds no views itself.
 * The inflate overloads build a new hierarchy, while bind wraps one that already exists. The
 * overloads without a component fall through to the ones that take DataBindingUtil's default
 * component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.PersonHomePageCpView;
import com.bravatro.hanhan.ui.widget.TargetSizeImageView;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.mellador.siyu.circle.widget.NoScrollFixedViewPager;

import ru.noties.scrollable.ScrollableLayout;

public abstract class FragmentPersonalHomePageBinding extends ViewDataBinding {
  @NonNull
  public final RView bgPullDownTip;

  @NonNull
  public final FlexboxLayout boxPhotos;

  @NonNull
  public final ImageView bvpHeaderPics;

  @NonNull
  public final ScrollableLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout ctlPersonalToolbar;

  @NonNull
  public final ImageView imgGiving;

  @NonNull
  public final TargetSizeImageView ivAddVideo;

  @NonNull
  public final ImageView ivClosePullDown;

  @NonNull
  public final ImageView ivVideoPlayTag;

  @NonNull
  public final LinearLayout llEditInfo;

  @NonNull
  public final RelativeLayout mContentView;

  @NonNull
  public final PersonHomePageCpView mCpView;

  @NonNull
  public final ImageView mIvPublish;

  @NonNull
  public final TextView mTopBanView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout rlEditInfo;

  @NonNull
  public final RelativeLayout rlPersonal;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final FrameLayout skRoot;

  @NonNull
  public final TextView tvDynamicCount;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvInfoPro;

  @NonNull
  public final TextView tvNoPhoto;

  @NonNull
  public final TextView tvNoVideo;

  @NonNull
  public final TextView tvPullDownTip;

  /**
   * A binding for an included layout rather than a plain view; the views inside it are reached
   * through its own fields.
   */
  @NonNull
  public final IncludePersonalHomepageBottomBinding vgBottom;

  @NonNull
  public final IncludePersonalHomepageToolbarBinding vgHeader;

  @NonNull
  public final IncludePersonalHomepageHeaderBinding vgUserInfo;

  @NonNull
  public final Space videoArea;

  @NonNull
  public final TextView viewUserInfoTips;

  @NonNull
  public final NoScrollFixedViewPager viewpager;

  /**
   * A proxy around a ViewStub; the stub's view and any binding for it exist only after the stub
   * has been inflated, so callers check before use.
   */
  @NonNull
  public final ViewStubProxy vsAnimDetail;

  /**
   * Arguments arrive in the same order as the fields are declared, and each one is stored as
   * given. _localFieldCount is passed to the superclass to size its observable slots.
   */
  public FragmentPersonalHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView bgPullDownTip, FlexboxLayout boxPhotos, ImageView bvpHeaderPics,
      ScrollableLayout coordinatorLayout, ConstraintLayout ctlPersonalToolbar, ImageView imgGiving,
      TargetSizeImageView ivAddVideo, ImageView ivClosePullDown, ImageView ivVideoPlayTag,
      LinearLayout llEditInfo, RelativeLayout mContentView, PersonHomePageCpView mCpView,
      ImageView mIvPublish, TextView mTopBanView, MagicIndicator magicIndicator,
      PlayerView playerView, LinearLayout rlEditInfo, RelativeLayout rlPersonal,
      ScrollableLayout scrollableLayout, FrameLayout skRoot, TextView tvDynamicCount,
      TextView tvEditInfo, TextView tvInfoPro, TextView tvNoPhoto, TextView tvNoVideo,
      TextView tvPullDownTip, IncludePersonalHomepageBottomBinding vgBottom,
      IncludePersonalHomepageToolbarBinding vgHeader, IncludePersonalHomepageHeaderBinding vgUserInfo,
      Space videoArea, TextView viewUserInfoTips, NoScrollFixedViewPager viewpager,
      ViewStubProxy vsAnimDetail) {
    // The superclass must be initialised before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPullDownTip = bgPullDownTip;
    this.boxPhotos = boxPhotos;
    this.bvpHeaderPics = bvpHeaderPics;
    this.coordinatorLayout = coordinatorLayout;
    this.ctlPersonalToolbar = ctlPersonalToolbar;
    this.imgGiving = imgGiving;
    this.ivAddVideo = ivAddVideo;
    this.ivClosePullDown = ivClosePullDown;
    this.ivVideoPlayTag = ivVideoPlayTag;
    this.llEditInfo = llEditInfo;
    this.mContentView = mContentView;
    this.mCpView = mCpView;
    this.mIvPublish = mIvPublish;
    this.mTopBanView = mTopBanView;
    this.magicIndicator = magicIndicator;
    this.playerView = playerView;
    this.rlEditInfo = rlEditInfo;
    this.rlPersonal = rlPersonal;
    this.scrollableLayout = scrollableLayout;
    this.skRoot = skRoot;
    this.tvDynamicCount = tvDynamicCount;
    this.tvEditInfo = tvEditInfo;
    this.tvInfoPro = tvInfoPro;
    this.tvNoPhoto = tvNoPhoto;
    this.tvNoVideo = tvNoVideo;
    this.tvPullDownTip = tvPullDownTip;
    this.vgBottom = vgBottom;
    this.vgHeader = vgHeader;
    this.vgUserInfo = vgUserInfo;
    this.videoArea = videoArea;
    this.viewUserInfoTips = viewUserInfoTips;
    this.viewpager = viewpager;
    this.vsAnimDetail = vsAnimDetail;
  }

  /**
   * Inflates with the given parent and attach flag, using the default binding component.
   */
  @NonNull
  public static FragmentPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<FragmentPersonalHomePageBinding>inflateInternal(inflater, R.layout.fragment_personal_home_page, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached; LayoutInflater ignores the layout
   * root's layout_ parameters when no parent is supplied.
   */
  @NonNull
  public static FragmentPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, which the single-argument overload above relies
    // on.
    return ViewDataBinding.<FragmentPersonalHomePageBinding>inflateInternal(inflater, R.layout.fragment_personal_home_page, null, false, component);
  }

  /**
   * Wraps an existing view that is the root of this layout, using the default component.
   */
  public static FragmentPersonalHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding being created for this layout id.
    return (FragmentPersonalHomePageBinding)bind(component, view, R.layout.fragment_personal_home_page);
  }
}
