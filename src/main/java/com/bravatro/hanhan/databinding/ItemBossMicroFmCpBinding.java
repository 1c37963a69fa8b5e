/*
 * Holds typed references to the views of the item_boss_micro_fm_cp layout, so callers reach each
 * view through a field instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up each required child by id and hands them all to the
 * constructor; the constructor only stores them. A missing child aborts binding with an exception
 * that names its id, so a returned binding has every field non-null. The binding keeps no other
 * state and neither listens to nor changes the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.AnimationView;
import com.bravatro.hanhan.ui.widget.DMDrawableCenterTextView;
import com.bravatro.hanhan.ui.widget.GradientTextView;

public final class ItemBossMicroFmCpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot; bind stores this same object in
   * ownerLayout as well.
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
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final CircleImageView ivVipAvatar;

  @NonNull
  public final SVGAImageView ivWave;

  @NonNull
  public final LinearLayout llCharmClick;

  @NonNull
  public final LinearLayout llCpCharmValue;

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
   * Same object as rootView: bind casts the root instead of searching for it, because the child
   * lookup in bind only searches below the root.
   */
  @NonNull
  public final RelativeLayout ownerLayout;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final DMDrawableCenterTextView tvCharmValue;

  @NonNull
  public final TextView tvCpCharmValue;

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

  /**
   * Typed as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View vHeadCircle;

  @NonNull
  public final ImageView vipMuteImage;

  @NonNull
  public final SVGAImageView waveviewVip;

  /**
   * Only assigns fields and checks nothing; bind is what guarantees that all the views come from
   * one inflated root.
   */
  public ItemBossMicroFmCpBinding(@NonNull RelativeLayout rootView, @NonNull AnimationView animView,
      @NonNull ImageView avatar, @NonNull LinearLayout flVip, @NonNull ImageView innerCircle,
      @NonNull CircleImageView ivBgLeaveMode, @NonNull SVGAImageView ivCap,
      @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivManager, @NonNull ImageView ivPc,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull CircleImageView ivVipAvatar,
      @NonNull SVGAImageView ivWave, @NonNull LinearLayout llCharmClick,
      @NonNull LinearLayout llCpCharmValue, @NonNull LinearLayout llNick,
      @NonNull LinearLayout llVipGradient, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull ImageView outerCircle, @NonNull RelativeLayout ownerLayout,
      @NonNull SuperTextView stvClock, @NonNull DMDrawableCenterTextView tvCharmValue,
      @NonNull TextView tvCpCharmValue, @NonNull TextView tvLabelLeaveMode,
      @NonNull GradientTextView tvNickGradient, @NonNull TextView tvPosition,
      @NonNull ImageView tvState, @NonNull GradientTextView tvVipGradient,
      @NonNull TextView tvVipName, @NonNull TextView tvWait, @NonNull ImageView upImage,
      @NonNull View vHeadCircle, @NonNull ImageView vipMuteImage,
      @NonNull SVGAImageView waveviewVip) {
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
    this.ivV5Anim = ivV5Anim;
    this.ivVipAvatar = ivVipAvatar;
    this.ivWave = ivWave;
    this.llCharmClick = llCharmClick;
    this.llCpCharmValue = llCpCharmValue;
    this.llNick = llNick;
    this.llVipGradient = llVipGradient;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.outerCircle = outerCircle;
    this.ownerLayout = ownerLayout;
    this.stvClock = stvClock;
    this.tvCharmValue = tvCharmValue;
    this.tvCpCharmValue = tvCpCharmValue;
    this.tvLabelLeaveMode = tvLabelLeaveMode;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.tvState = tvState;
    this.tvVipGradient = tvVipGradient;
    this.tvVipName = tvVipName;
    this.tvWait = tvWait;
    this.upImage = upImage;
    this.vHeadCircle = vHeadCircle;
    this.vipMuteImage = vipMuteImage;
    this.waveviewVip = waveviewVip;
  }

  /**
   * Returns the RelativeLayout that inflate created or bind received; under the ViewBinding
   * contract this is the view a caller adds to the screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemBossMicroFmCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossMicroFmCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root rather than the
    // parent; the parent is still passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.item_boss_micro_fm_cp, parent, false);
    // Attaching by hand keeps the return value as the new root; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in the order below and throws NullPointerException naming the first absent
   * id; if anim_view and avatar are both absent, only anim_view is reported.
   */
  @NonNull
  public static ItemBossMicroFmCpBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw;
    // the return inside the block is the only way to succeed.
    missingId: {
      id = R.id.anim_view;
      // findChildViewById searches the root's descendants and returns null when none matches; the
      // result is cast to the variable's type, so a view of another class with this id fails with
      // ClassCastException, not null.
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

      id = R.id.ll_charm_click;
      LinearLayout llCharmClick = ViewBindings.findChildViewById(rootView, id);
      if (llCharmClick == null) {
        break missingId;
      }

      id = R.id.ll_cp_charm_value;
      LinearLayout llCpCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (llCpCharmValue == null) {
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

      // The root is cast, not searched; a root that is not a RelativeLayout throws
      // ClassCastException here, after every lookup above has already succeeded.
      RelativeLayout ownerLayout = (RelativeLayout) rootView;

      id = R.id.stv_clock;
      SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
      if (stvClock == null) {
        break missingId;
      }

      id = R.id.tv_charm_value;
      DMDrawableCenterTextView tvCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmValue == null) {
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

      id = R.id.v_head_circle;
      View vHeadCircle = ViewBindings.findChildViewById(rootView, id);
      if (vHeadCircle == null) {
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

      // Reached only when every lookup succeeded, so every constructor argument is non-null.
      return new ItemBossMicroFmCpBinding((RelativeLayout) rootView, animView, avatar, flVip,
          innerCircle, ivBgLeaveMode, ivCap, ivHeadWear, ivManager, ivPc, ivV5Anim, ivVipAvatar,
          ivWave, llCharmClick, llCpCharmValue, llNick, llVipGradient, lockImage, microLayout,
          muteImage, nick, outerCircle, ownerLayout, stvClock, tvCharmValue, tvCpCharmValue,
          tvLabelLeaveMode, tvNickGradient, tvPosition, tvState, tvVipGradient, tvVipName, tvWait,
          upImage, vHeadCircle, vipMuteImage, waveviewVip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
