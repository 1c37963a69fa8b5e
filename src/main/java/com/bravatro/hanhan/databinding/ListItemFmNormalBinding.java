/*
 * Binds the views of the list_item_fm_normal layout to typed final fields, so callers reach each
 * child without doing their own lookups. inflate builds the view tree and hands it to bind. bind
 * looks up every required child by id in a fixed order and builds the object only when all of them
 * are found; otherwise it throws an error naming the first id that was absent. The root view fills
 * both rootView and container, and getRoot returns it.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ListItemFmNormalBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to LinearLayout and passes the same object as container, so
   * this field and container name one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * This is the same object as rootView. bind takes it from the root instead of looking it up,
   * because findChildViewById searches only below the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView innerCircle;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final SVGAImageView ivAnimation;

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
  public final LinearLayout llCharmClick;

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

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final DMDrawableCenterTextView tvCharmValue;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final GradientTextView tvVipGradient;

  @NonNull
  public final ImageView upImage;

  /**
   * Only stores the views, with no lookups or null checks; bind is where each field's non-null
   * promise is actually met.
   */
  public ListItemFmNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout container, @NonNull ImageView innerCircle, @NonNull ImageView ivAnchor,
      @NonNull SVGAImageView ivAnimation, @NonNull SVGAImageView ivCap,
      @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivManager, @NonNull ImageView ivPc,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull SVGAImageView ivWave,
      @NonNull LinearLayout llCharmClick, @NonNull LinearLayout llNick,
      @NonNull LinearLayout llVipGradient, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull ImageView outerCircle, @NonNull SuperTextView stvClock,
      @NonNull DMDrawableCenterTextView tvCharmValue, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull GradientTextView tvVipGradient,
      @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.innerCircle = innerCircle;
    this.ivAnchor = ivAnchor;
    this.ivAnimation = ivAnimation;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.llCharmClick = llCharmClick;
    this.llNick = llNick;
    this.llVipGradient = llVipGradient;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.outerCircle = outerCircle;
    this.stvClock = stvClock;
    this.tvCharmValue = tvCharmValue;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.tvVipGradient = tvVipGradient;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that container holds.
    return rootView;
  }

  @NonNull
  public static ListItemFmNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has no parent to build the root's layout params from,
    // and the root element's own layout_width and layout_height are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFmNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, letting the parent supply layout params, then attaches by hand. If
    // attachToParent is true and parent is null, this fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.list_item_fm_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFmNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out here with id still holding the failing id, which
    // skips the return. So leaving the block by falling out always means some view was missing.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type, so a view of another class under this id fails with
      // ClassCastException instead of the missing-view error.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // This cast runs after the avatar lookup. A missing avatar is therefore reported before a
      // root that is not a LinearLayout, and such a root throws ClassCastException here rather
      // than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.inner_circle;
      ImageView innerCircle = ViewBindings.findChildViewById(rootView, id);
      if (innerCircle == null) {
        break missingId;
      }

      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_animation;
      SVGAImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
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
      LinearLayout llCharmClick = ViewBindings.findChildViewById(rootView, id);
      if (llCharmClick == null) {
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

      id = R.id.tv_vip_gradient;
      GradientTextView tvVipGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGradient == null) {
        break missingId;
      }

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root is passed twice, as rootView and as
      // container.
      return new ListItemFmNormalBinding((LinearLayout) rootView, avatar, container, innerCircle,
          ivAnchor, ivAnimation, ivCap, ivHeadWear, ivManager, ivPc, ivV5Anim, ivWave, llCharmClick,
          llNick, llVipGradient, lockImage, microLayout, muteImage, nick, outerCircle, stvClock,
          tvCharmValue, tvNickGradient, tvPosition, tvVipGradient, upImage);
    }
    // getResourceName turns the int id back into its full resource name; for example, when the cap
    // view is absent the name ends in id/iv_cap. It throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and this class must list the same ids. Removing or renaming any of these views in
    // the layout makes every bind call throw here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
