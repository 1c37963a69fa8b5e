/*
 * Holds typed references to every view of the item_circle layout that has a field here, a bindable
 * MeCircleBean slot, and static factories that inflate that layout or wrap an existing view. The
 * constructor takes the views by position and assigns each one to the field with the same name, so
 * callers must pass them in exactly the declared order. The class has no binding logic of its own:
 * it only holds the views and the variable. The inflate and bind factories route through
 * ViewDataBinding with R.layout.item_circle, and the library supplies the concrete instance.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.im.view.SVGAImageViewNotAutoClear;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

/**
 * Abstract, so an instance comes only from a concrete subclass; every view field is final and
 * marked NonNull, so each one is set once in the constructor.
 */
public abstract class ItemCircleBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout clVoiceBar;

  @NonNull
  public final CardView cvItemVideo;

  /**
   * The custom ExpandableTextView is held alongside expandCollapse and expandableText, which are
   * separate TextView fields, so code can reach those two without going through expand.
   */
  @NonNull
  public final ExpandableTextView expand;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flCtrl;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final FrameLayout flThumb;

  /**
   * The three CircleImageView fields numbered 1 to 3 are separate references with no array form,
   * so code that fills them must address each one by name.
   */
  @NonNull
  public final CircleImageView ivLike1;

  @NonNull
  public final CircleImageView ivLike2;

  @NonNull
  public final CircleImageView ivLike3;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final AppCompatTextView ivShare;

  @NonNull
  public final ShapeableImageView ivSinglePic;

  @NonNull
  public final ImageView ivState;

  /**
   * RvSVGAImageView here and SVGAImageViewNotAutoClear in svgaFollowAnim are different types, so
   * the constructor's casts decide which view lands in which field.
   */
  @NonNull
  public final RvSVGAImageView ivSvga;

  @NonNull
  public final ImageView ivVoicePause;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final RelativeLayout llAvatar;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final SmallMoodView moodView;

  @NonNull
  public final CanClickRecyclerView recyclerView;

  @NonNull
  public final SVGAImageViewNotAutoClear svgaFollowAnim;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final AppCompatImageView tvChat;

  @NonNull
  public final TextView tvCircleTimeText;

  @NonNull
  public final TextView tvCommentImg1;

  @NonNull
  public final TextView tvCommentImg2;

  @NonNull
  public final AppCompatTextView tvCommentText1;

  @NonNull
  public final AppCompatTextView tvCommentText2;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLikeAmount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvThumb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  /**
   * Declared as a Chronometer, so its elapsed time can be driven through setBase, start and stop
   * rather than by setting its text by hand.
   */
  @NonNull
  public final Chronometer tvVoiceTime;

  @NonNull
  public final TextView vFollow;

  @NonNull
  public final LinearLayoutCompat vgFollow;

  @NonNull
  public final ShapeableImageView videoCover;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewGap;

  @NonNull
  public final ImageView voiceBg;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final LinearLayout vpExtraInfo;

  /**
   * Bindable item data; its BR id is the key for property-change notifications about it.
   */
  @Bindable
  public MeCircleBean mDynamicInfo;

  /**
   * Parameters follow the field order, which is alphabetical by name; each argument is stored
   * unchanged, and the NonNull marks are annotations only, not checked here.
   */
  public ItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ConstraintLayout clVoiceBar, CardView cvItemVideo,
      ExpandableTextView expand, TextView expandCollapse, TextView expandableText,
      FrameLayout flAvatar, FrameLayout flComment, FrameLayout flCtrl, FrameLayout flGift,
      FrameLayout flState, FrameLayout flThumb, CircleImageView ivLike1, CircleImageView ivLike2,
      CircleImageView ivLike3, ImageView ivMore, ImageView ivPlayVideo, AppCompatTextView ivShare,
      ShapeableImageView ivSinglePic, ImageView ivState, RvSVGAImageView ivSvga,
      ImageView ivVoicePause, ImageView ivVoicePlay, LinearLayout layoutComment,
      LinearLayout layoutLike, RelativeLayout llAvatar, LinearLayout llOrder,
      LinearLayout llUserInfo, SmallMoodView moodView, CanClickRecyclerView recyclerView,
      SVGAImageViewNotAutoClear svgaFollowAnim, TextView tvAttention, AppCompatImageView tvChat,
      TextView tvCircleTimeText, TextView tvCommentImg1, TextView tvCommentImg2,
      AppCompatTextView tvCommentText1, AppCompatTextView tvCommentText2, TextView tvGift,
      TextView tvLikeAmount, TextView tvLocation, TextView tvState, TextView tvThumb, TextView tvTime,
      TextView tvTopic, Chronometer tvVoiceTime, TextView vFollow, LinearLayoutCompat vgFollow,
      ShapeableImageView videoCover, View viewGap, ImageView voiceBg, ImageView voiceIcon,
      LinearLayout vpExtraInfo) {
    // Must run first: ViewDataBinding records the component and root and creates _localFieldCount
    // listener slots before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.clVoiceBar = clVoiceBar;
    this.cvItemVideo = cvItemVideo;
    this.expand = expand;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.flAvatar = flAvatar;
    this.flComment = flComment;
    this.flCtrl = flCtrl;
    this.flGift = flGift;
    this.flState = flState;
    this.flThumb = flThumb;
    this.ivLike1 = ivLike1;
    this.ivLike2 = ivLike2;
    this.ivLike3 = ivLike3;
    this.ivMore = ivMore;
    this.ivPlayVideo = ivPlayVideo;
    this.ivShare = ivShare;
    this.ivSinglePic = ivSinglePic;
    this.ivState = ivState;
    this.ivSvga = ivSvga;
    this.ivVoicePause = ivVoicePause;
    this.ivVoicePlay = ivVoicePlay;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.llAvatar = llAvatar;
    this.llOrder = llOrder;
    this.llUserInfo = llUserInfo;
    this.moodView = moodView;
    this.recyclerView = recyclerView;
    this.svgaFollowAnim = svgaFollowAnim;
    this.tvAttention = tvAttention;
    this.tvChat = tvChat;
    this.tvCircleTimeText = tvCircleTimeText;
    this.tvCommentImg1 = tvCommentImg1;
    this.tvCommentImg2 = tvCommentImg2;
    this.tvCommentText1 = tvCommentText1;
    this.tvCommentText2 = tvCommentText2;
    this.tvGift = tvGift;
    this.tvLikeAmount = tvLikeAmount;
    this.tvLocation = tvLocation;
    this.tvState = tvState;
    this.tvThumb = tvThumb;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.tvVoiceTime = tvVoiceTime;
    this.vFollow = vFollow;
    this.vgFollow = vgFollow;
    this.videoCover = videoCover;
    this.viewGap = viewGap;
    this.voiceBg = voiceBg;
    this.voiceIcon = voiceIcon;
    this.vpExtraInfo = vpExtraInfo;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload performs the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params for the item view; with attachToRoot
    // false, the container is left to add the view later.
    return ViewDataBinding.<ItemCircleBinding>inflateInternal(inflater, R.layout.item_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params from a container are applied.
    return ViewDataBinding.<ItemCircleBinding>inflateInternal(inflater, R.layout.item_circle, null, false, component);
  }

  public static ItemCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_circle layout; the library's result is cast to
    // this type.
    return (ItemCircleBinding)bind(component, view, R.layout.item_circle);
  }
}
