/*
 * Declares the typed view fields, 30 in all, and a bindable MeCircleBean for the item_video
 * layout, along with an abstract setter and a getter for that bean. The fields include an
 * exoplayer PlayerView, a ViewPager for photos, a LoopCommentView and the usual text and action
 * views. Static inflate and bind overloads route through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_video. The overloads without an explicit component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the views to the constructor,
 * and they are never reassigned afterwards.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.LoopCommentView;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View bottomFloor;

  @NonNull
  public final LinearLayout boxBottomAction;

  @NonNull
  public final LinearLayout boxLocal;

  @NonNull
  public final ConstraintLayout boxUserInfo;

  @NonNull
  public final RvSVGAImageView followRoom;

  @NonNull
  public final View headerFloor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LoopCommentView loopCommentView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlFollowRoom;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final ConstraintLayout titleUserInfo;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCircleTime;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View videoFloor;

  @NonNull
  public final ViewPager vpPhoto;

  /**
   * Holds the bean most recently given to setDynamicInfo; getDynamicInfo returns this field
   * directly.
   */
  @Bindable
  public MeCircleBean mDynamicInfo;

  /**
   * The order of the view parameters must match the order in which the subclass passes its mapped
   * views. A swap would assign the wrong view to a field, or fail with a ClassCastException when
   * the types differ.
   */
  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, View bottomFloor, LinearLayout boxBottomAction,
      LinearLayout boxLocal, ConstraintLayout boxUserInfo, RvSVGAImageView followRoom,
      View headerFloor, ImageView ivBack, ImageView ivMore, ImageView ivPlay,
      LoopCommentView loopCommentView, ProgressBar pbProgress, PlayerView playerView,
      RelativeLayout rlFollowRoom, RelativeLayout rlPosition, ConstraintLayout titleUserInfo,
      TextView tvAddComment, TextView tvAttention, TextView tvCircleTime, TextView tvComment,
      TextView tvDesc, TextView tvExpand, TextView tvLike, TextView tvLocal, TextView tvName,
      TextView tvPosition, TextView tvShare, TextView tvTopic, View videoFloor, ViewPager vpPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.bottomFloor = bottomFloor;
    this.boxBottomAction = boxBottomAction;
    this.boxLocal = boxLocal;
    this.boxUserInfo = boxUserInfo;
    this.followRoom = followRoom;
    this.headerFloor = headerFloor;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.loopCommentView = loopCommentView;
    this.pbProgress = pbProgress;
    this.playerView = playerView;
    this.rlFollowRoom = rlFollowRoom;
    this.rlPosition = rlPosition;
    this.titleUserInfo = titleUserInfo;
    this.tvAddComment = tvAddComment;
    this.tvAttention = tvAttention;
    this.tvCircleTime = tvCircleTime;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvExpand = tvExpand;
    this.tvLike = tvLike;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvShare = tvShare;
    this.tvTopic = tvTopic;
    this.videoFloor = videoFloor;
    this.vpPhoto = vpPhoto;
  }

  /**
   * Implementations are expected to store the bean in mDynamicInfo and request a rebind, so the
   * views reflect it on the next binding pass.
   */
  public abstract void setDynamicInfo(@Nullable MeCircleBean dynamicInfo);
  /**
   * Returns null until a bean has been set, or after null has been set explicitly.
   */
  @Nullable
  public MeCircleBean getDynamicInfo() { return mDynamicInfo; }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root, the layout params come from that parent even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_video and creates the concrete binding for the new root.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    // For a view already inflated from item_video, such as a recycled list item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is item_video; a view from another layout does
    // not produce this binding type.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
