/*
 * Inflates the item_boss_micro layout and binds its RelativeLayout root and thirty-one views found
 * by id to final, typed fields. The one-argument inflate delegates to the three-argument form,
 * which inflates without attaching, optionally adds the root to the parent, and passes it to bind.
 * bind checks the ids one by one in a fixed order and breaks out at the first miss, which ends in
 * a NullPointerException carrying that id's resource name. ownerLayout is not looked up: it is the
 * root itself cast to RelativeLayout, so the binding holds the root twice, in rootView and
 * ownerLayout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.GradientTextView;

/**
 * Every field is final and set once by the constructor, which only bind calls here after each
 * lookup has found its view.
 */
public final class ItemBossMicroBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as ownerLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout flVip;

  @NonNull
  public final SVGAImageView imgVipCap;

  @NonNull
  public final CircleImageView ivBgLeaveMode;

  @NonNull
  public final SVGAImageView ivCap;

  @NonNull
  public final RvSVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivPc;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final CircleImageView ivVipAvatar;

  @NonNull
  public final SVGAImageView ivWave;

  @NonNull
  public final FrameLayout llFlVipAvatar;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llVipGradient;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  /**
   * Not found by id: bind fills it with the root view itself, so changes made through it act on
   * rootView.
   */
  @NonNull
  public final RelativeLayout ownerLayout;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final DMTextView tvCpCharmValue;

  @NonNull
  public final TextView tvLabelLeaveMode;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView tvState;

  @NonNull
  public final GradientTextView tvVipGradient;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final Placeholder viewPlaceholder;

  @NonNull
  public final ImageView vipMuteImage;

  @NonNull
  public final SVGAImageView waveviewVip;

  /**
   * Only stores its thirty-three arguments; it does no null checks of its own, since bind does
   * them before calling it.
   */
  public ItemBossMicroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout flVip, @NonNull SVGAImageView imgVipCap,
      @NonNull CircleImageView ivBgLeaveMode, @NonNull SVGAImageView ivCap,
      @NonNull RvSVGAImageView ivHeadWear, @NonNull ImageView ivManager, @NonNull ImageView ivPc,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull CircleImageView ivVipAvatar,
      @NonNull SVGAImageView ivWave, @NonNull FrameLayout llFlVipAvatar,
      @NonNull LinearLayout llNick, @NonNull LinearLayout llVipGradient,
      @NonNull ImageView lockImage, @NonNull ConstraintLayout microLayout,
      @NonNull ImageView muteImage, @NonNull TextView nick, @NonNull RelativeLayout ownerLayout,
      @NonNull SuperTextView stvClock, @NonNull DMTextView tvCpCharmValue,
      @NonNull TextView tvLabelLeaveMode, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull ImageView tvState,
      @NonNull GradientTextView tvVipGradient, @NonNull TextView tvVipName,
      @NonNull TextView tvWait, @NonNull ImageView upImage, @NonNull Placeholder viewPlaceholder,
      @NonNull ImageView vipMuteImage, @NonNull SVGAImageView waveviewVip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flVip = flVip;
    this.imgVipCap = imgVipCap;
    this.ivBgLeaveMode = ivBgLeaveMode;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivV5Anim = ivV5Anim;
    this.ivVipAvatar = ivVipAvatar;
    this.ivWave = ivWave;
    this.llFlVipAvatar = llFlVipAvatar;
    this.llNick = llNick;
    this.llVipGradient = llVipGradient;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.ownerLayout = ownerLayout;
    this.stvClock = stvClock;
    this.tvCpCharmValue = tvCpCharmValue;
    this.tvLabelLeaveMode = tvLabelLeaveMode;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.tvState = tvState;
    this.tvVipGradient = tvVipGradient;
    this.tvVipName = tvVipName;
    this.tvWait = tvWait;
    this.upImage = upImage;
    this.viewPlaceholder = viewPlaceholder;
    this.vipMuteImage = vipMuteImage;
    this.waveviewVip = waveviewVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was handed to bind, the same object as ownerLayout.
    return rootView;
  }

  @NonNull
  public static ItemBossMicroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated without layout params from a
    // container, and the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a parent, when given, only supplies layout params for the
    // root; the attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_boss_micro, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and then parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossMicroBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from any lookup breaks out of this labeled block, which skips the return and reaches
    // the throw, so only the first missing view in this order is reported even if several are
    // absent.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id, and the check on the next line turns that null into a break.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      LinearLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.img_vip_cap;
      SVGAImageView imgVipCap = ViewBindings.findChildViewById(rootView, id);
      if (imgVipCap == null) {
        break missingId;
      }

      id = R.id.iv_bg_leave_mode;
      CircleImageView ivBgLeaveMode = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLeaveMode == null) {
        break missingId;
      }

      id = R.id.iv_cap;
      SVGAImageView ivCap = ViewBindings.findChildViewById(rootView, id);
      if (ivCap == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      RvSVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_pc;
      ImageView ivPc = ViewBindings.findChildViewById(rootView, id);
      if (ivPc == null) {
        break missingId;
      }

      id = R.id.iv_v5_anim;
      FixSVGAImageView ivV5Anim = ViewBindings.findChildViewById(rootView, id);
      if (ivV5Anim == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar;
      CircleImageView ivVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      SVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.ll_fl_vip_avatar;
      FrameLayout llFlVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llFlVipAvatar == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_vip_gradient;
      LinearLayout llVipGradient = ViewBindings.findChildViewById(rootView, id);
      if (llVipGradient == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      // Later lookups run only when every earlier view in this order was found.
      id = R.id.micro_layout;
      ConstraintLayout microLayout = ViewBindings.findChildViewById(rootView, id);
      if (microLayout == null) {
        break missingId;
      }

      id = R.id.mute_image;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, before stv_clock and the ids after it are checked. id is left
      // unchanged because no lookup is made.
      RelativeLayout ownerLayout = (RelativeLayout) rootView;

      // Lookups go on against rootView, which is the same object as ownerLayout.
      id = R.id.stv_clock;
      SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
      if (stvClock == null) {
        break missingId;
      }

      id = R.id.tv_cp_charm_value;
      DMTextView tvCpCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCpCharmValue == null) {
        break missingId;
      }

      id = R.id.tv_label_leave_mode;
      TextView tvLabelLeaveMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeaveMode == null) {
        break missingId;
      }

      id = R.id.tv_nick_gradient;
      GradientTextView tvNickGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvNickGradient == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_state;
      ImageView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_vip_gradient;
      GradientTextView tvVipGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGradient == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // This constant is spelled in camel case unlike the others, and it must match the id written
      // in the layout exactly or the lookup returns null.
      id = R.id.viewPlaceholder;
      Placeholder viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      id = R.id.vip_mute_image;
      ImageView vipMuteImage = ViewBindings.findChildViewById(rootView, id);
      if (vipMuteImage == null) {
        break missingId;
      }

      // Last lookup: if it succeeds, every one of the thirty-one id lookups has returned a
      // non-null view.
      id = R.id.waveview_vip;
      SVGAImageView waveviewVip = ViewBindings.findChildViewById(rootView, id);
      if (waveviewVip == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order exactly. Several
      // neighbours share a type, such as the SVGAImageView fields and the ImageView fields, so a
      // swap among them would still compile but bind the wrong view.
      return new ItemBossMicroBinding((RelativeLayout) rootView, avatar, flVip, imgVipCap,
          ivBgLeaveMode, ivCap, ivHeadWear, ivManager, ivPc, ivV5Anim, ivVipAvatar, ivWave,
          llFlVipAvatar, llNick, llVipGradient, lockImage, microLayout, muteImage, nick,
          ownerLayout, stvClock, tvCpCharmValue, tvLabelLeaveMode, tvNickGradient, tvPosition,
          tvState, tvVipGradient, tvVipName, tvWait, upImage, viewPlaceholder, vipMuteImage,
          waveviewVip);
    }
    // The error text carries the full resource name, for example "com.bravatro.hanhan:id/avatar"
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id still holds the constant that was set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
