/*
 * Declares the view fields of the view_friend_wall_item data-binding layout as an abstract
 * ViewDataBinding, and a concrete implementation supplies the views through the constructor. The
 * static inflate and bind methods pass the layout id to ViewDataBinding's inflateInternal or bind.
 * The deprecated overloads take an explicit component, and the others use DataBindingUtil's
 * default one. Results are cast to this type, so callers reach the fourteen named view fields
 * directly.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public abstract class ViewFriendWallItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvAvatar;

  @NonNull
  public final ShapeableImageView mIvBg;

  @NonNull
  public final ImageView mIvHeart;

  @NonNull
  public final ImageView mIvMore;

  @NonNull
  public final ImageView mIvSex;

  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final RecyclerView mRvTag;

  @NonNull
  public final View mSpaceView;

  @NonNull
  public final TextView mTvAge;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvLove;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final Space vGuide;

  public ViewFriendWallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvAvatar, ShapeableImageView mIvBg, ImageView mIvHeart, ImageView mIvMore,
      ImageView mIvSex, ConstraintLayout mRootView, RecyclerView mRvTag, View mSpaceView,
      TextView mTvAge, TextView mTvContent, TextView mTvLove, TextView mTvName, TextView mTvSend,
      Space vGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvAvatar = mIvAvatar;
    this.mIvBg = mIvBg;
    this.mIvHeart = mIvHeart;
    this.mIvMore = mIvMore;
    this.mIvSex = mIvSex;
    this.mRootView = mRootView;
    this.mRvTag = mRvTag;
    this.mSpaceView = mSpaceView;
    this.mTvAge = mTvAge;
    this.mTvContent = mTvContent;
    this.mTvLove = mTvLove;
    this.mTvName = mTvName;
    this.mTvSend = mTvSend;
    this.vGuide = vGuide;
  }

  @NonNull
  public static ViewFriendWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component, so both paths
    // share one inflate route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_friend_wall_item into root according to attachToRoot
    // and returns the binding created for it.
    return ViewDataBinding.<ViewFriendWallItemBinding>inflateInternal(inflater, R.layout.view_friend_wall_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFriendWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the item's root is returned detached.
    return ViewDataBinding.<ViewFriendWallItemBinding>inflateInternal(inflater, R.layout.view_friend_wall_item, null, false, component);
  }

  public static ViewFriendWallItemBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFriendWallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on an existing view. The cast
    // assumes that binding is a ViewFriendWallItemBinding.
    return (ViewFriendWallItemBinding)bind(component, view, R.layout.view_friend_wall_item);
  }
}
