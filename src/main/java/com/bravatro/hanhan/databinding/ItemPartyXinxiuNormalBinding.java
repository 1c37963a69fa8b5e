/*
 * Abstract data-binding class for the item_party_xinxiu_normal layout. It keeps a final reference
 * to each view of that layout and a bindable FunRoomInfo field that the concrete subclass reads
 * when it binds. Every static inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource id, filling in the default binding component when none is given. Both bind
 * overloads end in the inherited bind(component, view, layoutId). ItemPartyXinxiuNormalBindingImpl
 * supplies the views through the constructor and writes the data into them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

/**
 * Views are exposed as public final fields, so callers can reach any of them directly after
 * inflating.
 */
public abstract class ItemPartyXinxiuNormalBinding extends ViewDataBinding {
  /**
   * Root of the PK variant of the card. The binding fills in the texts and avatars inside it but
   * never changes its visibility.
   */
  @NonNull
  public final ConstraintLayout clHomePk;

  /**
   * Root of the non-PK variant. Like clHomePk, its visibility is not set by the binding.
   */
  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark;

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

  /**
   * Holder for the PK chair area. The subclass binds the layout at its inner slot to
   * ItemPartyNormalPkChairBinding.
   */
  @NonNull
  public final FrameLayout mFlPkChair;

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
  public final View vBg;

  /**
   * Room data shown by this item. The subclass stores it in setFunRoomInfo and reads it in
   * executeBindings. No getter or setter is declared at this level.
   */
  @Bindable
  public FunRoomInfo mFunRoomInfo;

  /**
   * The view arguments must come in exactly this order, because the subclass passes slots from its
   * bindings array positionally. _localFieldCount is the number of observable fields the binding
   * tracks.
   */
  public ItemPartyXinxiuNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomePk, ConstraintLayout clNormal, ShapeableImageView imgAvatar,
      ImageView imgTag, ImageView ivAngelMark, RvSVGAImageView ivGiftRedpack,
      RvSVGAImageView ivGiftRedpackFm, RvSVGAImageView ivHomePartyPkSvga, ImageView ivHourRankFirst,
      ImageView ivMyGuardian, RvSVGAImageView ivPkSvga, RvSVGAImageView ivRoomPking,
      RvSVGAImageView ivRoomPkingFm, ImageView leftPkLive, View leftView, ImageView live,
      LinearLayout llPkLeftRoomOnline, LinearLayout llPkRightRoomOnline, LinearLayout llRoomOnline,
      FrameLayout mFlPkChair, ImageView pkImgLeftTag, ImageView pkImgRightTag,
      ShapeableImageView pkLeftAvatar, ShapeableImageView pkRightAvatar, ImageView rightPkLive,
      View rightView, TextView tvLeftNick, TextView tvNick, TextView tvPkLeftTitle,
      TextView tvPkLeftroomOnline, TextView tvPkRightTitle, TextView tvPkRightroomOnline,
      TextView tvRightNick, TextView tvRoomOnline, TextView tvTitle, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.leftPkLive = leftPkLive;
    this.leftView = leftView;
    this.live = live;
    this.llPkLeftRoomOnline = llPkLeftRoomOnline;
    this.llPkRightRoomOnline = llPkRightRoomOnline;
    this.llRoomOnline = llRoomOnline;
    this.mFlPkChair = mFlPkChair;
    this.pkImgLeftTag = pkImgLeftTag;
    this.pkImgRightTag = pkImgRightTag;
    this.pkLeftAvatar = pkLeftAvatar;
    this.pkRightAvatar = pkRightAvatar;
    this.rightPkLive = rightPkLive;
    this.rightView = rightView;
    this.tvLeftNick = tvLeftNick;
    this.tvNick = tvNick;
    this.tvPkLeftTitle = tvPkLeftTitle;
    this.tvPkLeftroomOnline = tvPkLeftroomOnline;
    this.tvPkRightTitle = tvPkRightTitle;
    this.tvPkRightroomOnline = tvPkRightroomOnline;
    this.tvRightNick = tvRightNick;
    this.tvRoomOnline = tvRoomOnline;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @NonNull
  public static ItemPartyXinxiuNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument overload, so the view is inflated without a
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPartyXinxiuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the variant with an explicit component, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyXinxiuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_party_xinxiu_normal into root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemPartyXinxiuNormalBinding>inflateInternal(inflater, R.layout.item_party_xinxiu_normal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPartyXinxiuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false. The caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemPartyXinxiuNormalBinding>inflateInternal(inflater, R.layout.item_party_xinxiu_normal, null, false, component);
  }

  public static ItemPartyXinxiuNormalBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartyXinxiuNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from R.layout.item_party_xinxiu_normal, because the
    // binding is looked up by that layout id.
    return (ItemPartyXinxiuNormalBinding)bind(component, view, R.layout.item_party_xinxiu_normal);
  }
}
