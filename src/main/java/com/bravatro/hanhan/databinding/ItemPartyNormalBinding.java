/*
 * Declares the binding type for layout item_party_normal: a ViewDataBinding with one final field
 * per view with an id, plus one @Bindable FunRoomInfo variable. Callers get instances only through
 * the static inflate and bind methods. All of these route into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, using either DataBindingUtil's default component
 * or one passed in. Because the class is abstract, every instance those calls return is a
 * subclass. The constructor here only stores the views it is handed and passes the root and local
 * field count up to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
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
import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public abstract class ItemPartyNormalBinding extends ViewDataBinding {
  /**
   * Every view field from here to vBgBorder is final and set only in the constructor, so a
   * binding's references never change once built.
   */
  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final ConstraintLayout clHomePk;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark;

  /**
   * Seven fields share the RvSVGAImageView type: ivGiftRedpack, ivGiftRedpackFm,
   * ivHomePartyPkSvga, ivPkSvga, ivRoomPking, ivRoomPkingFm and svga.
   */
  @NonNull
  public final RvSVGAImageView ivGiftRedpack;

  @NonNull
  public final RvSVGAImageView ivGiftRedpackFm;

  @NonNull
  public final RvSVGAImageView ivHomePartyPkSvga;

  @NonNull
  public final ImageView ivHourRankFirst;

  @NonNull
  public final ImageView ivMyGuardian;

  @NonNull
  public final RvSVGAImageView ivPkSvga;

  @NonNull
  public final RvSVGAImageView ivRoomPking;

  @NonNull
  public final RvSVGAImageView ivRoomPkingFm;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView leftPkLive;

  @NonNull
  public final View leftView;

  @NonNull
  public final ImageView live;

  @NonNull
  public final LinearLayout llPkLeftRoomOnline;

  @NonNull
  public final LinearLayout llPkRightRoomOnline;

  @NonNull
  public final LinearLayout llRoomOnline;

  @NonNull
  public final FrameLayout mFlPkChair;

  @NonNull
  public final AppCompatTextView nameTv;

  /**
   * online1Iv to online5Iv are five separate fields rather than a list, so code that fills them
   * must address each one by name.
   */
  @NonNull
  public final ShapeableImageView online1Iv;

  @NonNull
  public final ShapeableImageView online2Iv;

  @NonNull
  public final ShapeableImageView online3Iv;

  @NonNull
  public final ShapeableImageView online4Iv;

  @NonNull
  public final ShapeableImageView online5Iv;

  @NonNull
  public final ConstraintLayout onlineCon;

  @NonNull
  public final LinearLayoutCompat onlineLL;

  @NonNull
  public final AppCompatTextView onlineNumTv;

  @NonNull
  public final ImageView pkImgLeftTag;

  @NonNull
  public final ImageView pkImgRightTag;

  @NonNull
  public final ShapeableImageView pkLeftAvatar;

  @NonNull
  public final ShapeableImageView pkRightAvatar;

  @NonNull
  public final ImageView rightPkLive;

  @NonNull
  public final View rightView;

  @NonNull
  public final AppCompatImageView signalIv;

  /**
   * space to space4, svgSpace and tagSpace are android.widget.Space views, which take up room in
   * the layout but draw nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final AppCompatImageView startIv;

  @NonNull
  public final Space svgSpace;

  @NonNull
  public final RvSVGAImageView svga;

  @NonNull
  public final Space tagSpace;

  @NonNull
  public final AppCompatTextView tagTv;

  @NonNull
  public final TextView tvLeftNick;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPkLeftTitle;

  @NonNull
  public final TextView tvPkLeftroomOnline;

  @NonNull
  public final TextView tvPkRightTitle;

  @NonNull
  public final TextView tvPkRightroomOnline;

  @NonNull
  public final TextView tvRightNick;

  @NonNull
  public final TextView tvRoomOnline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RView vAvatarBorder;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgBorder;

  @Bindable
  public FunRoomInfo mFunRoomInfo;

  /**
   * Parameters match the fields one to one by name and position, so adding a view with an id to
   * the layout needs a new parameter, field and assignment here, kept in the order the caller
   * passes them.
   */
  public ItemPartyNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView avatarCard, AppCompatImageView avatarIv, AppCompatImageView bgIv,
      ConstraintLayout clHomePk, ConstraintLayout clNormal, ShapeableImageView imgAvatar,
      ImageView imgTag, ImageView ivAngelMark, RvSVGAImageView ivGiftRedpack,
      RvSVGAImageView ivGiftRedpackFm, RvSVGAImageView ivHomePartyPkSvga,
      ImageView ivHourRankFirst, ImageView ivMyGuardian, RvSVGAImageView ivPkSvga,
      RvSVGAImageView ivRoomPking, RvSVGAImageView ivRoomPkingFm, ImageView ivTag,
      ImageView leftPkLive, View leftView, ImageView live, LinearLayout llPkLeftRoomOnline,
      LinearLayout llPkRightRoomOnline, LinearLayout llRoomOnline, FrameLayout mFlPkChair,
      AppCompatTextView nameTv, ShapeableImageView online1Iv, ShapeableImageView online2Iv,
      ShapeableImageView online3Iv, ShapeableImageView online4Iv, ShapeableImageView online5Iv,
      ConstraintLayout onlineCon, LinearLayoutCompat onlineLL, AppCompatTextView onlineNumTv,
      ImageView pkImgLeftTag, ImageView pkImgRightTag, ShapeableImageView pkLeftAvatar,
      ShapeableImageView pkRightAvatar, ImageView rightPkLive, View rightView,
      AppCompatImageView signalIv, Space space, Space space1, Space space2, Space space3,
      Space space4, AppCompatImageView startIv, Space svgSpace, RvSVGAImageView svga,
      Space tagSpace, AppCompatTextView tagTv, TextView tvLeftNick, TextView tvNick,
      TextView tvPkLeftTitle, TextView tvPkLeftroomOnline, TextView tvPkRightTitle,
      TextView tvPkRightroomOnline, TextView tvRightNick, TextView tvRoomOnline, TextView tvTitle,
      RView vAvatarBorder, View vBg, View vBgBorder) {
    // ViewDataBinding keeps the component and root; _localFieldCount tells it how many observable
    // local fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCard = avatarCard;
    this.avatarIv = avatarIv;
    this.bgIv = bgIv;
    this.clHomePk = clHomePk;
    this.clNormal = clNormal;
    this.imgAvatar = imgAvatar;
    this.imgTag = imgTag;
    this.ivAngelMark = ivAngelMark;
    this.ivGiftRedpack = ivGiftRedpack;
    this.ivGiftRedpackFm = ivGiftRedpackFm;
    this.ivHomePartyPkSvga = ivHomePartyPkSvga;
    this.ivHourRankFirst = ivHourRankFirst;
    this.ivMyGuardian = ivMyGuardian;
    this.ivPkSvga = ivPkSvga;
    this.ivRoomPking = ivRoomPking;
    this.ivRoomPkingFm = ivRoomPkingFm;
    this.ivTag = ivTag;
    this.leftPkLive = leftPkLive;
    this.leftView = leftView;
    this.live = live;
    this.llPkLeftRoomOnline = llPkLeftRoomOnline;
    this.llPkRightRoomOnline = llPkRightRoomOnline;
    this.llRoomOnline = llRoomOnline;
    this.mFlPkChair = mFlPkChair;
    this.nameTv = nameTv;
    this.online1Iv = online1Iv;
    this.online2Iv = online2Iv;
    this.online3Iv = online3Iv;
    this.online4Iv = online4Iv;
    this.online5Iv = online5Iv;
    this.onlineCon = onlineCon;
    this.onlineLL = onlineLL;
    this.onlineNumTv = onlineNumTv;
    this.pkImgLeftTag = pkImgLeftTag;
    this.pkImgRightTag = pkImgRightTag;
    this.pkLeftAvatar = pkLeftAvatar;
    this.pkRightAvatar = pkRightAvatar;
    this.rightPkLive = rightPkLive;
    this.rightView = rightView;
    this.signalIv = signalIv;
    this.space = space;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.startIv = startIv;
    this.svgSpace = svgSpace;
    this.svga = svga;
    this.tagSpace = tagSpace;
    this.tagTv = tagTv;
    this.tvLeftNick = tvLeftNick;
    this.tvNick = tvNick;
    this.tvPkLeftTitle = tvPkLeftTitle;
    this.tvPkLeftroomOnline = tvPkLeftroomOnline;
    this.tvPkRightTitle = tvPkRightTitle;
    this.tvPkRightroomOnline = tvPkRightroomOnline;
    this.tvRightNick = tvRightNick;
    this.tvRoomOnline = tvRoomOnline;
    this.tvTitle = tvTitle;
    this.vAvatarBorder = vAvatarBorder;
    this.vBg = vBg;
    this.vBgBorder = vBgBorder;
  }

  @NonNull
  public static ItemPartyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was set with setDefaultComponent, and
    // this overload simply forwards it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_party_normal through DataBindingUtil, so with attachToRoot
    // true the library attaches the view to root itself. Unlike the view bindings, this path has
    // no separate addView step.
    return ViewDataBinding.<ItemPartyNormalBinding>inflateInternal(inflater, R.layout.item_party_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which always inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root has no parent and no layout params from one;
    // the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<ItemPartyNormalBinding>inflateInternal(inflater, R.layout.item_party_normal, null, false, component);
  }

  public static ItemPartyNormalBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated instances
    // share one component setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartyNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_party_normal, because the library binds it by that
    // layout id and the result is cast to this type.
    return (ItemPartyNormalBinding)bind(component, view, R.layout.item_party_normal);
  }
}
