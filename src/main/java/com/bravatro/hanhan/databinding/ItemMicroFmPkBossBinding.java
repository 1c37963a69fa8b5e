/*
 * Holds typed references to the views of the item_micro_fm_pk_boss layout, so callers read fields
 * instead of repeating lookups. inflate inflates the layout and passes its root to bind. bind can
 * also be called directly on a view tree that already exists. bind looks up each required id under
 * the root in a fixed order, then either builds the binding from all of them or throws an
 * exception naming the first id it could not find. The constructor only stores what bind passes
 * in, and getRoot returns the RelativeLayout at the top of the layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.AnimationView;
import com.bravatro.hanhan.ui.widget.GradientTextView;

public final class ItemMicroFmPkBossBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to RelativeLayout, so a layout rooted
   * in another class fails with ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AnimationView animView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout flVip;

  @NonNull
  public final ImageView innerCircle;

  @NonNull
  public final CircleImageView ivBgLeaveMode;

  @NonNull
  public final SVGAImageView ivCap;

  @NonNull
  public final SVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivPc;

  @NonNull
  public final ImageView ivPkOpt;

  @NonNull
  public final ImageView ivPkResult;

  @NonNull
  public final AnimationView ivPunishAnim;

  @NonNull
  public final AppCompatImageView ivSeq;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final CircleImageView ivVipAvatar;

  @NonNull
  public final SVGAImageView ivWave;

  @NonNull
  public final LinearLayout layoutSeq;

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

  @NonNull
  public final ImageView outerCircle;

  /**
   * Not looked up by id. When bind builds the binding, this holds the same root object as
   * rootView, so the two fields refer to one view.
   */
  @NonNull
  public final RelativeLayout ownerLayout;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final TextView tvCpCharmValue;

  @NonNull
  public final TextView tvLabelLeaveMode;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final AppCompatTextView tvSeq;

  @NonNull
  public final GradientTextView tvVipGradient;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final ImageView upImage;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vHeadCircle;

  @NonNull
  public final Space vSpace;

  @NonNull
  public final ImageView vipMuteImage;

  @NonNull
  public final SVGAImageView waveviewVip;

  public ItemMicroFmPkBossBinding(@NonNull RelativeLayout rootView, @NonNull AnimationView animView,
      @NonNull ImageView avatar, @NonNull LinearLayout flVip, @NonNull ImageView innerCircle,
      @NonNull CircleImageView ivBgLeaveMode, @NonNull SVGAImageView ivCap,
      @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivManager, @NonNull ImageView ivPc,
      @NonNull ImageView ivPkOpt, @NonNull ImageView ivPkResult,
      @NonNull AnimationView ivPunishAnim, @NonNull AppCompatImageView ivSeq,
      @NonNull ImageView ivSub, @NonNull FixSVGAImageView ivV5Anim,
      @NonNull CircleImageView ivVipAvatar, @NonNull SVGAImageView ivWave,
      @NonNull LinearLayout layoutSeq, @NonNull LinearLayout llNick,
      @NonNull LinearLayout llVipGradient, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull ImageView outerCircle, @NonNull RelativeLayout ownerLayout,
      @NonNull SuperTextView stvClock, @NonNull TextView tvCpCharmValue,
      @NonNull TextView tvLabelLeaveMode, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull AppCompatTextView tvSeq,
      @NonNull GradientTextView tvVipGradient, @NonNull TextView tvVipName,
      @NonNull TextView tvWait, @NonNull ImageView upImage, @NonNull View vHeadCircle,
      @NonNull Space vSpace, @NonNull ImageView vipMuteImage, @NonNull SVGAImageView waveviewVip) {
    this.rootView = rootView;
    this.animView = animView;
    this.avatar = avatar;
    this.flVip = flVip;
    this.innerCircle = innerCircle;
    this.ivBgLeaveMode = ivBgLeaveMode;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivPkOpt = ivPkOpt;
    this.ivPkResult = ivPkResult;
    this.ivPunishAnim = ivPunishAnim;
    this.ivSeq = ivSeq;
    this.ivSub = ivSub;
    this.ivV5Anim = ivV5Anim;
    this.ivVipAvatar = ivVipAvatar;
    this.ivWave = ivWave;
    this.layoutSeq = layoutSeq;
    this.llNick = llNick;
    this.llVipGradient = llVipGradient;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.outerCircle = outerCircle;
    this.ownerLayout = ownerLayout;
    this.stvClock = stvClock;
    this.tvCpCharmValue = tvCpCharmValue;
    this.tvLabelLeaveMode = tvLabelLeaveMode;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.tvSeq = tvSeq;
    this.tvVipGradient = tvVipGradient;
    this.tvVipName = tvVipName;
    this.tvWait = tvWait;
    this.upImage = upImage;
    this.vHeadCircle = vHeadCircle;
    this.vSpace = vSpace;
    this.vipMuteImage = vipMuteImage;
    this.waveviewVip = waveviewVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroFmPkBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroFmPkBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_micro_fm_pk_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the inflated view is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMicroFmPkBossBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and can name
    // the missing view afterwards.
    int id;
    missingId: {
      // The type of each assignment fixes the generic return type of findChildViewById. A view
      // that exists under this id but has another class therefore throws ClassCastException here
      // instead of giving null.
      id = R.id.anim_view;
      AnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      LinearLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.inner_circle;
      ImageView innerCircle = ViewBindings.findChildViewById(rootView, id);
      if (innerCircle == null) {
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
      SVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_pk_opt;
      ImageView ivPkOpt = ViewBindings.findChildViewById(rootView, id);
      if (ivPkOpt == null) {
        break missingId;
      }

      id = R.id.iv_pk_result;
      ImageView ivPkResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPkResult == null) {
        break missingId;
      }

      id = R.id.iv_punish_anim;
      AnimationView ivPunishAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivPunishAnim == null) {
        break missingId;
      }

      id = R.id.iv_seq;
      AppCompatImageView ivSeq = ViewBindings.findChildViewById(rootView, id);
      if (ivSeq == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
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

      id = R.id.layout_seq;
      LinearLayout layoutSeq = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeq == null) {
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

      id = R.id.outer_circle;
      ImageView outerCircle = ViewBindings.findChildViewById(rootView, id);
      if (outerCircle == null) {
        break missingId;
      }

      // Uses the root itself rather than searching for it, because findChildViewById covers only
      // descendants. The cast requires the root to be a RelativeLayout.
      RelativeLayout ownerLayout = (RelativeLayout) rootView;

      id = R.id.stv_clock;
      SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
      if (stvClock == null) {
        break missingId;
      }

      id = R.id.tv_cp_charm_value;
      TextView tvCpCharmValue = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_seq;
      AppCompatTextView tvSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvSeq == null) {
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

      id = R.id.v_head_circle;
      View vHeadCircle = ViewBindings.findChildViewById(rootView, id);
      if (vHeadCircle == null) {
        break missingId;
      }

      id = R.id.v_space;
      Space vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vip_mute_image;
      ImageView vipMuteImage = ViewBindings.findChildViewById(rootView, id);
      if (vipMuteImage == null) {
        break missingId;
      }

      id = R.id.waveview_vip;
      SVGAImageView waveviewVip = ViewBindings.findChildViewById(rootView, id);
      if (waveviewVip == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The root is cast again for the rootView field,
      // so rootView and ownerLayout end up as the same object.
      return new ItemMicroFmPkBossBinding((RelativeLayout) rootView, animView, avatar, flVip,
          innerCircle, ivBgLeaveMode, ivCap, ivHeadWear, ivManager, ivPc, ivPkOpt, ivPkResult,
          ivPunishAnim, ivSeq, ivSub, ivV5Anim, ivVipAvatar, ivWave, layoutSeq, llNick,
          llVipGradient, lockImage, microLayout, muteImage, nick, outerCircle, ownerLayout,
          stvClock, tvCpCharmValue, tvLabelLeaveMode, tvNickGradient, tvPosition, tvSeq,
          tvVipGradient, tvVipName, tvWait, upImage, vHeadCircle, vSpace, vipMuteImage,
          waveviewVip);
    }
    // Example: if both iv_cap and nick are absent, id still holds R.id.iv_cap because iv_cap is
    // checked first, so the message names iv_cap. getResourceName turns the numeric id into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout missing a view fails at bind time
    // rather than leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
