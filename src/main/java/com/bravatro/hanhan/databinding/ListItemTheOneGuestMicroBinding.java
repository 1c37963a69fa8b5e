/*
 * Gives typed access to the children of the list_item_the_one_guest_micro layout through final
 * fields, built either by inflating the layout or by binding an existing view. The inflate
 * overloads hand the inflated root to bind. bind checks every required child by id in a fixed
 * order, reuses the root as the ConstraintLayout, and passes everything to the constructor. Its
 * set of children differs from the center binding: it has tv_tag, has no iv_bg, and accepts any
 * View type for ll_nick. bind throws on the first absent child, so a returned binding never holds
 * a null field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.DMDrawableCenterTextView;
import com.bravatro.hanhan.ui.widget.GradientTextView;

/**
 * One public final reference per required child; nothing here changes after construction, so each
 * binding belongs to exactly one inflated tree.
 */
public final class ListItemTheOneGuestMicroBinding implements ViewBinding {
  /**
   * Same object as microLayout, because bind passes its argument for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout boxNick;

  @NonNull
  public final View holder;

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
  public final SVGAImageView ivWave;

  @NonNull
  public final FrameLayout llCharmClick;

  /**
   * Declared as a plain View, so the layout may use any view type under ll_nick without breaking
   * bind.
   */
  @NonNull
  public final View llNick;

  @NonNull
  public final ImageView lockImage;

  /**
   * The root cast to ConstraintLayout, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  @NonNull
  public final DMDrawableCenterTextView tvCharmValue;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  /**
   * Required like every other field, so a layout without tv_tag makes bind throw.
   */
  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ImageView upImage;

  /**
   * Stores its arguments without checking them; bind is the path that guarantees none is null.
   */
  public ListItemTheOneGuestMicroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull FrameLayout boxNick, @NonNull View holder,
      @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear,
      @NonNull ImageView ivManager, @NonNull ImageView ivPc, @NonNull FixSVGAImageView ivV5Anim,
      @NonNull SVGAImageView ivWave, @NonNull FrameLayout llCharmClick, @NonNull View llNick,
      @NonNull ImageView lockImage, @NonNull ConstraintLayout microLayout,
      @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull DMDrawableCenterTextView tvCharmValue, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull TextView tvTag, @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.boxNick = boxNick;
    this.holder = holder;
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
    this.tvCharmValue = tvCharmValue;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.tvTag = tvTag;
    this.upImage = upImage;
  }

  /**
   * Returns the root ConstraintLayout passed to bind, for code that handles any ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root has no layout params from a container.
   */
  @NonNull
  public static ListItemTheOneGuestMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so the two arguments must agree.
   */
  @NonNull
  public static ListItemTheOneGuestMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, with parent used only to
    // generate its layout params; an attaching inflate would return the parent and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.list_item_the_one_guest_micro, parent, false);
    // Adds the root by hand after inflation to honour attachToParent while keeping the root view
    // in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a full binding or throws NullPointerException for the first missing child in lookup
   * order; a root that is not a ConstraintLayout throws ClassCastException instead.
   */
  @NonNull
  public static ListItemTheOneGuestMicroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view; returns when all are found.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so a break leaves id on the failing view, which
      // the message then reports.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.box_nick;
      FrameLayout boxNick = ViewBindings.findChildViewById(rootView, id);
      if (boxNick == null) {
        break missingId;
      }

      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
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

      id = R.id.iv_wave;
      SVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.ll_charm_click;
      FrameLayout llCharmClick = ViewBindings.findChildViewById(rootView, id);
      if (llCharmClick == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      // Accepts any view under ll_nick because the target type is View; a wrong type under the
      // other ids would throw ClassCastException at assignment.
      View llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      // No lookup or null check: the root itself serves as this layout.
      ConstraintLayout microLayout = (ConstraintLayout) rootView;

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

      // Checked after tv_position, so if both tv_position and tv_tag were absent, only tv_position
      // would be named.
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Every lookup has succeeded on this path, so all constructor arguments are non-null.
      return new ListItemTheOneGuestMicroBinding((ConstraintLayout) rootView, avatar, boxNick,
          holder, ivCap, ivHeadWear, ivManager, ivPc, ivV5Anim, ivWave, llCharmClick, llNick,
          lockImage, microLayout, muteImage, nick, tvCharmValue, tvNickGradient, tvPosition, tvTag,
          upImage);
    }
    // Converts the failing id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
