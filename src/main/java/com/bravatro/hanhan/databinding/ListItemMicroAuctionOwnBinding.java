/*
 * Holds typed references to the views of the list_item_micro_auction_own layout, which requires 18
 * child views. Unlike the bindder binding, it has no ivNickTip, layoutAuctionNum, tvAuctionNum or
 * tvLeaveMode. Inflation goes through inflate, which always ends in bind. bind searches the ids
 * one by one and either builds the binding from every view it found or throws with the name of the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.DMDrawableCenterTextView;
import com.bravatro.hanhan.ui.widget.GradientTextView;

/**
 * Field names mirror the layout ids in camel case, and each field's type must match the view class
 * declared in the layout.
 */
public final class ListItemMicroAuctionOwnBinding implements ViewBinding {
  /**
   * The row root returned by getRoot; bind casts to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final RvSVGAImageView ivCap;

  @NonNull
  public final RvSVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final AppCompatImageView ivPc;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final RvSVGAImageView ivWave;

  @NonNull
  public final LinearLayout llCharmClick;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final FrameLayout microLayout;

  @NonNull
  public final AppCompatImageView muteImage;

  @NonNull
  public final TextView nick;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final DMDrawableCenterTextView tvCharmValue;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final AppCompatImageView upImage;

  /**
   * Assigns each argument unchecked. Five AppCompatImageView and three RvSVGAImageView parameters
   * share types, so the compiler cannot catch two of them passed in the wrong order.
   */
  public ListItemMicroAuctionOwnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull RvSVGAImageView ivCap,
      @NonNull RvSVGAImageView ivHeadWear, @NonNull ImageView ivManager,
      @NonNull AppCompatImageView ivPc, @NonNull FixSVGAImageView ivV5Anim,
      @NonNull RvSVGAImageView ivWave, @NonNull LinearLayout llCharmClick,
      @NonNull LinearLayout llNick, @NonNull AppCompatImageView lockImage,
      @NonNull FrameLayout microLayout, @NonNull AppCompatImageView muteImage,
      @NonNull TextView nick, @NonNull SuperTextView stvClock,
      @NonNull DMDrawableCenterTextView tvCharmValue, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull AppCompatImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.llCharmClick = llCharmClick;
    this.llNick = llNick;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.stvClock = stvClock;
    this.tvCharmValue = tvCharmValue;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the returned root has no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ListItemMicroAuctionOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMicroAuctionOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the root view is returned, while
    // parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.list_item_micro_auction_own, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even though the root may already be attached to parent by
    // this point.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; each call builds a new binding object from the views
   * currently under rootView.
   */
  @NonNull
  public static ListItemMicroAuctionOwnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      // The id is written before each lookup, so when a lookup returns null and breaks out, id
      // names exactly that view; for example, a missing mute_image leaves id equal to
      // R.id.mute_image.
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_cap;
      RvSVGAImageView ivCap = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageView ivPc = ViewBindings.findChildViewById(rootView, id);
      if (ivPc == null) {
        break missingId;
      }

      id = R.id.iv_v5_anim;
      FixSVGAImageView ivV5Anim = ViewBindings.findChildViewById(rootView, id);
      if (ivV5Anim == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      RvSVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.ll_charm_click;
      LinearLayout llCharmClick = ViewBindings.findChildViewById(rootView, id);
      if (llCharmClick == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.lock_image;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.micro_layout;
      FrameLayout microLayout = ViewBindings.findChildViewById(rootView, id);
      if (microLayout == null) {
        break missingId;
      }

      id = R.id.mute_image;
      AppCompatImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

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

      id = R.id.up_image;
      AppCompatImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Runs only after all 18 lookups succeed; arguments are positional and must follow the
      // constructor's order, and a root that is not a ConstraintLayout fails the cast here.
      return new ListItemMicroAuctionOwnBinding((ConstraintLayout) rootView, avatar, ivCap,
          ivHeadWear, ivManager, ivPc, ivV5Anim, ivWave, llCharmClick, llNick, lockImage,
          microLayout, muteImage, nick, stvClock, tvCharmValue, tvNickGradient, tvPosition,
          upImage);
    }
    // Converts the failing numeric id into its full resource name, such as package:id/mute_image,
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a missing view by throwing rather than returning null, so every successful
    // binding has all 18 views present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
