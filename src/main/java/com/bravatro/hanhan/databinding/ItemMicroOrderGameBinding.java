/*
 * Binds the views of the item_micro_order_game layout to typed final fields, so callers reach each
 * child directly instead of searching by id. Both inflate overloads create the view tree and pass
 * it to bind, which looks up sixteen children in a fixed order, casts the root to ConstraintLayout
 * and passes everything to the constructor. The first missing child ends the lookups and raises a
 * NullPointerException naming that id, so a constructed binding always has every field set.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.GradientTextView;

public final class ItemMicroOrderGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Placeholder holder;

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
  public final RvSVGAImageView ivWave;

  @NonNull
  public final ImageView lockImage;

  /**
   * This is the same instance as rootView: bind takes it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final View vGender;

  /**
   * Like holder, this is a Placeholder that bind requires to be present under the vg_max_vg id.
   */
  @NonNull
  public final Placeholder vgMaxVg;

  /**
   * Assigns the views as given without checks; bind is the caller that guarantees none is null.
   */
  public ItemMicroOrderGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull Placeholder holder, @NonNull SVGAImageView ivCap,
      @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivManager, @NonNull ImageView ivPc,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull RvSVGAImageView ivWave,
      @NonNull ImageView lockImage, @NonNull ConstraintLayout microLayout,
      @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull GradientTextView tvNickGradient, @NonNull TextView tvPosition,
      @NonNull ImageView upImage, @NonNull View vGender, @NonNull Placeholder vgMaxVg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.holder = holder;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.upImage = upImage;
    this.vGender = vGender;
    this.vgMaxVg = vgMaxVg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, the same object held in microLayout.
    return rootView;
  }

  @NonNull
  public static ItemMicroOrderGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroOrderGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are generated from it, but attachToRoot is always
    // false here, so the returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_micro_order_game, parent, false);
    // Precondition: a null parent combined with attachToParent true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroOrderGameBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this block while id still holds the failing id, so
    // the constructor call is skipped. For example, if iv_pc is absent, the lookups of avatar
    // through iv_manager succeed and the message names iv_pc.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the children of rootView and their descendants, never the root
      // view itself.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.holder;
      Placeholder holder = ViewBindings.findChildViewById(rootView, id);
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
      RvSVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      // No id is recorded for this step. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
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

      id = R.id.v_gender;
      View vGender = ViewBindings.findChildViewById(rootView, id);
      if (vGender == null) {
        break missingId;
      }

      id = R.id.vg_max_vg;
      Placeholder vgMaxVg = ViewBindings.findChildViewById(rootView, id);
      if (vgMaxVg == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root appears twice, as rootView and as
      // microLayout.
      return new ItemMicroOrderGameBinding((ConstraintLayout) rootView, avatar, holder, ivCap,
          ivHeadWear, ivManager, ivPc, ivV5Anim, ivWave, lockImage, microLayout, muteImage, nick,
          tvNickGradient, tvPosition, upImage, vGender, vgMaxVg);
    }
    // Only reached via break. getResourceName resolves the recorded id to its full resource name
    // for the message, and throws Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
