/*
 * Inflates the list_item_cp_micro layout and binds its ConstraintLayout root to 22 child views:
 * images, SVGA animation views, layouts and several kinds of text views. inflate always hands the
 * inflated root to bind, which looks up each child by id one after another and stops at the first
 * that is absent. Only when all 22 are found is the root cast and the constructor called, so every
 * field of a returned instance refers to a real view. A failed lookup ends in a
 * NullPointerException naming that id, and a root of the wrong type ends in a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.DMDrawableCenterTextView;
import com.bravatro.hanhan.ui.widget.GradientTextView;

public final class ListItemCpMicroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as plain View, so any kind of view with id cl_parent_gift_value satisfies the lookup.
   */
  @NonNull
  public final View clParentGiftValue;

  /**
   * ivCap, ivHeadWear and ivWave are SVGAImageView from the svgaplayer library, while ivV5Anim
   * uses the app's FixSVGAImageView type; the layout must declare each with a matching class.
   */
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
  public final ImageView ivVip;

  @NonNull
  public final SVGAImageView ivWave;

  @NonNull
  public final LinearLayout llCharmClick;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final FrameLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  /**
   * sbSinger and stvClock are SuperTextView from the coorchice library, so code reading them can
   * use that class's API beyond TextView.
   */
  @NonNull
  public final SuperTextView sbSinger;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final DMDrawableCenterTextView tvCharmValue;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView upImage;

  /**
   * Like clParentGiftValue, this is looked up as a bare View, so any view type with this id is
   * accepted.
   */
  @NonNull
  public final View viewCenterOfCharm;

  /**
   * Arguments are stored in parameter order. Several share a type (for example the eight ImageView
   * parameters), so swapping two of them still compiles but binds the wrong views; callers should
   * go through bind.
   */
  public ListItemCpMicroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull View clParentGiftValue, @NonNull SVGAImageView ivCap,
      @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivManager, @NonNull ImageView ivPc,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull ImageView ivVip, @NonNull SVGAImageView ivWave,
      @NonNull LinearLayout llCharmClick, @NonNull LinearLayout llNick,
      @NonNull ImageView lockImage, @NonNull FrameLayout microLayout,
      @NonNull ImageView muteImage, @NonNull TextView nick, @NonNull SuperTextView sbSinger,
      @NonNull SuperTextView stvClock, @NonNull DMDrawableCenterTextView tvCharmValue,
      @NonNull GradientTextView tvNickGradient, @NonNull TextView tvPosition,
      @NonNull ImageView upImage, @NonNull View viewCenterOfCharm) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clParentGiftValue = clParentGiftValue;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivV5Anim = ivV5Anim;
    this.ivVip = ivVip;
    this.ivWave = ivWave;
    this.llCharmClick = llCharmClick;
    this.llNick = llNick;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.sbSinger = sbSinger;
    this.stvClock = stvClock;
    this.tvCharmValue = tvCharmValue;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.upImage = upImage;
    this.viewCenterOfCharm = viewCenterOfCharm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCpMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCpMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToRoot true the inflater would return
    // parent, and bind would then search parent instead of this item.
    View root = inflater.inflate(R.layout.list_item_cp_micro, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order, so the first missing id is the one reported: if iv_pc and
   * lock_image are both absent, the message names iv_pc, since it is checked first.
   */
  @NonNull
  public static ListItemCpMicroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first id is set before any break, which is what makes id definitely assigned when the
      // code after the block reads it.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_parent_gift_value;
      View clParentGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (clParentGiftValue == null) {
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

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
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

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.micro_layout;
      FrameLayout microLayout = ViewBindings.findChildViewById(rootView, id);
      if (microLayout == null) {
        break missingId;
      }

      id = R.id.mute_image;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      // The nick TextView and the tvNickGradient GradientTextView are separate views with separate
      // ids, and the layout must provide both.
      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.sb_singer;
      SuperTextView sbSinger = ViewBindings.findChildViewById(rootView, id);
      if (sbSinger == null) {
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
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Last lookup; after it, every local is known to be non-null.
      id = R.id.view_center_of_charm;
      View viewCenterOfCharm = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterOfCharm == null) {
        break missingId;
      }

      // The root is cast only here, after all 22 lookups, so a layout whose root is not a
      // ConstraintLayout fails with ClassCastException only when every child is present.
      return new ListItemCpMicroBinding((ConstraintLayout) rootView, avatar, clParentGiftValue,
          ivCap, ivHeadWear, ivManager, ivPc, ivV5Anim, ivVip, ivWave, llCharmClick, llNick,
          lockImage, microLayout, muteImage, nick, sbSinger, stvClock, tvCharmValue, tvNickGradient,
          tvPosition, upImage, viewCenterOfCharm);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
