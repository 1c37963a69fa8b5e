/*
 * Declares the typed binding for the activity_friend_wall layout, holding final references to
 * thirty-one views, with no binding variables. The fields mix platform widgets with library ones
 * such as SVGAImageView, ShapeableImageView, RLinearLayout, RTextView and SmartRefreshLayout, so
 * callers can use each view's own API without casts. Construction only stores what the subclass
 * passes in. The static inflate and bind overloads route through ViewDataBinding with
 * R.layout.activity_friend_wall and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is supplied.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityFriendWallBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this name begins with a capital letter, so callers must use this
   * exact spelling.
   */
  @NonNull
  public final RLinearLayout IvFilterBg;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as SVGAImageView, so its SVGA playback methods can be called directly.
   */
  @NonNull
  public final SVGAImageView ivLikeAnim;

  @NonNull
  public final ConstraintLayout mFilterView;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvAvatar;

  @NonNull
  public final AppCompatImageView mIvClose;

  @NonNull
  public final ShapeableImageView mIvMoreBg;

  @NonNull
  public final ImageView mIvSelfAvatar;

  @NonNull
  public final ShapeableImageView mIvSelfBg;

  @NonNull
  public final ImageView mIvSelfSex;

  @NonNull
  public final LinearLayout mLayoutTvClose;

  @NonNull
  public final FrameLayout mLlLess;

  @NonNull
  public final ConstraintLayout mLlMore;

  @NonNull
  public final FrameLayout mLlSelf;

  @NonNull
  public final RecyclerView mRvSelfTag;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View mSpaceView;

  @NonNull
  public final RTextView mTvClose;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final RTextView mTvEdit;

  @NonNull
  public final TextView mTvFilter;

  @NonNull
  public final RTextView mTvLimitFeMale;

  @NonNull
  public final RTextView mTvLimitMale;

  @NonNull
  public final RTextView mTvNoLimit;

  @NonNull
  public final TextView mTvSelfAge;

  @NonNull
  public final TextView mTvSelfContent;

  @NonNull
  public final TextView mTvSelfName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout vgFilter;

  /**
   * Arguments are stored one to one in declaration order. Several share a type: mTvClose, mTvEdit,
   * mTvLimitFeMale, mTvLimitMale and mTvNoLimit are all RTextView. A subclass that passes them out
   * of order still compiles but binds the wrong views.
   */
  public ActivityFriendWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout IvFilterBg, ImageView ivArrow, SVGAImageView ivLikeAnim,
      ConstraintLayout mFilterView, ImageView mIvArrow, ImageView mIvAvatar,
      AppCompatImageView mIvClose, ShapeableImageView mIvMoreBg, ImageView mIvSelfAvatar,
      ShapeableImageView mIvSelfBg, ImageView mIvSelfSex, LinearLayout mLayoutTvClose,
      FrameLayout mLlLess, ConstraintLayout mLlMore, FrameLayout mLlSelf, RecyclerView mRvSelfTag,
      View mSpaceView, RTextView mTvClose, TextView mTvContent, RTextView mTvEdit,
      TextView mTvFilter, RTextView mTvLimitFeMale, RTextView mTvLimitMale, RTextView mTvNoLimit,
      TextView mTvSelfAge, TextView mTvSelfContent, TextView mTvSelfName, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBar titleBar, LinearLayout vgFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvFilterBg = IvFilterBg;
    this.ivArrow = ivArrow;
    this.ivLikeAnim = ivLikeAnim;
    this.mFilterView = mFilterView;
    this.mIvArrow = mIvArrow;
    this.mIvAvatar = mIvAvatar;
    this.mIvClose = mIvClose;
    this.mIvMoreBg = mIvMoreBg;
    this.mIvSelfAvatar = mIvSelfAvatar;
    this.mIvSelfBg = mIvSelfBg;
    this.mIvSelfSex = mIvSelfSex;
    this.mLayoutTvClose = mLayoutTvClose;
    this.mLlLess = mLlLess;
    this.mLlMore = mLlMore;
    this.mLlSelf = mLlSelf;
    this.mRvSelfTag = mRvSelfTag;
    this.mSpaceView = mSpaceView;
    this.mTvClose = mTvClose;
    this.mTvContent = mTvContent;
    this.mTvEdit = mTvEdit;
    this.mTvFilter = mTvFilter;
    this.mTvLimitFeMale = mTvLimitFeMale;
    this.mTvLimitMale = mTvLimitMale;
    this.mTvNoLimit = mTvNoLimit;
    this.mTvSelfAge = mTvSelfAge;
    this.mTvSelfContent = mTvSelfContent;
    this.mTvSelfName = mTvSelfName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.vgFilter = vgFilter;
  }

  /**
   * attachToRoot chooses whether the inflated tree joins root; root may be null.
   */
  @NonNull
  public static ActivityFriendWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes the binding component explicitly; the three-argument inflate delegates
   * here.
   */
  @Deprecated
  @NonNull
  public static ActivityFriendWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendWallBinding>inflateInternal(inflater, R.layout.activity_friend_wall, root, attachToRoot, component);
  }

  /**
   * Inflates detached, forwarding a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityFriendWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendWallBinding>inflateInternal(inflater, R.layout.activity_friend_wall, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  public static ActivityFriendWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, called with R.layout.activity_friend_wall, to this
   * type.
   */
  @Deprecated
  public static ActivityFriendWallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendWallBinding)bind(component, view, R.layout.activity_friend_wall);
  }
}
