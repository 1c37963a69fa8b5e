/*
 * Gives typed access to the views of the item_dynamic layout and to the one bindable MeCircleBean
 * variable, mDynamicInfo, that the layout's binding expressions can read. The static inflate
 * overloads build the view tree from R.layout.item_dynamic, and the bind overloads wrap a tree
 * that already exists. Both paths end in the ViewDataBinding base class, which calls the
 * constructor here with every view reference already looked up. Callers then use the final view
 * fields, or set mDynamicInfo and let data binding refresh the views.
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
import com.bravatro.hanhan.common.widget.HtmlTextView;
import com.bravatro.hanhan.ui.im.view.SVGAImageViewNotAutoClear;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.AudioBar;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;

/**
 * Abstract because this class only declares the view fields and the variable; a concrete subclass
 * chosen by the data binding library does the actual assignment of values to views.
 */
public abstract class ItemDynamicBinding extends ViewDataBinding {

  @NonNull
  public final AudioBar audioBar;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout clItemDynamic;

  @NonNull
  public final ConstraintLayout clVoiceBar;

  @NonNull
  public final CardView cvItemVideo;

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

  @NonNull
  public final CircleImageView ivDot;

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
  public final ImageView ivShare;

  @NonNull
  public final ShapeableImageView ivSinglePic;

  @NonNull
  public final ImageView ivState;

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
  public final LinearLayout llDynamicInfo;

  @NonNull
  public final LinearLayout llDynamicTime;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final CanClickRecyclerView recyclerView;

  @NonNull
  public final SVGAImageViewNotAutoClear svgaFollowAnim;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCircleTimeText;

  @NonNull
  public final TextView tvCommentImg1;

  @NonNull
  public final TextView tvCommentImg2;

  @NonNull
  public final HtmlTextView tvCommentText1;

  @NonNull
  public final HtmlTextView tvCommentText2;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateDay;

  @NonNull
  public final TextView tvCreateYear;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLikeAmount;

  @NonNull
  public final TextView tvLineBottom;

  @NonNull
  public final TextView tvLineTop;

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

  @NonNull
  public final Chronometer tvVoiceTime;

  @NonNull
  public final TextView vFollow;

  @NonNull
  public final LinearLayoutCompat vgFollow;

  @NonNull
  public final ShapeableImageView videoCover;

  @NonNull
  public final ImageView voiceBg;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final LinearLayout vpExtraInfo;

  @Bindable
  public MeCircleBean mDynamicInfo;

  /**
   * The base constructor receives the binding component, the root view of the item and the count
   * of local observable fields it must track; every other argument is a view already resolved from
   * the layout and stored as-is.
   */
  public ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioBar audioBar, AvatarView avatarView, ConstraintLayout clItemDynamic,
      ConstraintLayout clVoiceBar, CardView cvItemVideo, ExpandableTextView expand,
      TextView expandCollapse, TextView expandableText, FrameLayout flAvatar, FrameLayout flComment,
      FrameLayout flCtrl, FrameLayout flGift, FrameLayout flState, FrameLayout flThumb,
      CircleImageView ivDot, CircleImageView ivLike1, CircleImageView ivLike2,
      CircleImageView ivLike3, ImageView ivMore, ImageView ivPlayVideo, ImageView ivShare,
      ShapeableImageView ivSinglePic, ImageView ivState, RvSVGAImageView ivSvga,
      ImageView ivVoicePause, ImageView ivVoicePlay, LinearLayout layoutComment,
      LinearLayout layoutLike, RelativeLayout llAvatar, LinearLayout llDynamicInfo,
      LinearLayout llDynamicTime, LinearLayout llOrder, LinearLayout llUserInfo,
      CanClickRecyclerView recyclerView, SVGAImageViewNotAutoClear svgaFollowAnim,
      TextView tvAttention, TextView tvCircleTimeText, TextView tvCommentImg1,
      TextView tvCommentImg2, HtmlTextView tvCommentText1, HtmlTextView tvCommentText2,
      TextView tvCreateDate, TextView tvCreateDay, TextView tvCreateYear, TextView tvGift,
      TextView tvLikeAmount, TextView tvLineBottom, TextView tvLineTop, TextView tvLocation,
      TextView tvState, TextView tvThumb, TextView tvTime, TextView tvTopic,
      Chronometer tvVoiceTime, TextView vFollow, LinearLayoutCompat vgFollow,
      ShapeableImageView videoCover, ImageView voiceBg, ImageView voiceIcon,
      LinearLayout vpExtraInfo) {
    // Must run first, because Java requires the superclass constructor before any field
    // assignment, and the base class sets up the root view and observer bookkeeping here.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBar = audioBar;
    this.avatarView = avatarView;
    this.clItemDynamic = clItemDynamic;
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
    this.ivDot = ivDot;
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
    this.llDynamicInfo = llDynamicInfo;
    this.llDynamicTime = llDynamicTime;
    this.llOrder = llOrder;
    this.llUserInfo = llUserInfo;
    this.recyclerView = recyclerView;
    this.svgaFollowAnim = svgaFollowAnim;
    this.tvAttention = tvAttention;
    this.tvCircleTimeText = tvCircleTimeText;
    this.tvCommentImg1 = tvCommentImg1;
    this.tvCommentImg2 = tvCommentImg2;
    this.tvCommentText1 = tvCommentText1;
    this.tvCommentText2 = tvCommentText2;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateDay = tvCreateDay;
    this.tvCreateYear = tvCreateYear;
    this.tvGift = tvGift;
    this.tvLikeAmount = tvLikeAmount;
    this.tvLineBottom = tvLineBottom;
    this.tvLineTop = tvLineTop;
    this.tvLocation = tvLocation;
    this.tvState = tvState;
    this.tvThumb = tvThumb;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.tvVoiceTime = tvVoiceTime;
    this.vFollow = vFollow;
    this.vgFollow = vgFollow;
    this.videoCover = videoCover;
    this.voiceBg = voiceBg;
    this.voiceIcon = voiceIcon;
    this.vpExtraInfo = vpExtraInfo;
  }

  /**
   * Preferred entry point for list rows: pass the RecyclerView or other container as parent so the
   * root's layout parameters from XML are resolved against it, and normally false for
   * attachToParent so the adapter can attach the row itself.
   */
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component; a null component is
   * passed straight through to the base class.
   */
  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed here, unlike in bind below.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent; the root is therefore not attached to anything and its layout_width
   * and layout_height from XML have no parent to apply against until it is added somewhere.
   */
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this and the two-argument overload below share one
    // inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attachToParent give the same detached result as the one-argument
    // form, only with the chosen component.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  /**
   * For a view tree already inflated from item_dynamic, for example one created elsewhere and
   * reused; the view passed in must be the root of that layout.
   */
  public static ItemDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a plain ViewDataBinding, so the result is cast; passing
    // R.layout.item_dynamic lets the library match the view against this layout's binding class.
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
