/*
 * Connects the list_item_ktv_micro layout, whose root is a LinearLayout, to twenty typed child
 * references. The inflate methods build the tree and pass its root to bind. Bind resolves each
 * child by id and fails on the first absent one. One field, llRootView, is not looked up at all:
 * it is the root itself, so it and rootView are the same object. Several fields hold animation or
 * decorated text views from external libraries and other app packages, which the layout must
 * declare with matching types for the lookups to succeed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.GradientTextView;

public final class ListItemKtvMicroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Typed only as View, so any widget with this id in the layout satisfies the lookup.
   */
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
  public final RvSVGAImageView ivWave;

  @NonNull
  public final LinearLayout llNick;

  /**
   * Always the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final AppCompatTextView tvIsOwner;

  @NonNull
  public final AppCompatTextView tvIsSinging;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView upImage;

  /**
   * Assigns the references without checking them. Callers building this directly must pass
   * llRootView equal to rootView to keep the two fields consistent.
   */
  public ListItemKtvMicroBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull View holder, @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear,
      @NonNull ImageView ivManager, @NonNull ImageView ivPc, @NonNull FixSVGAImageView ivV5Anim,
      @NonNull RvSVGAImageView ivWave, @NonNull LinearLayout llNick,
      @NonNull LinearLayout llRootView, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull SuperTextView stvClock, @NonNull AppCompatTextView tvIsOwner,
      @NonNull AppCompatTextView tvIsSinging, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.holder = holder;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.llNick = llNick;
    this.llRootView = llRootView;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.stvClock = stvClock;
    this.tvIsOwner = tvIsOwner;
    this.tvIsSinging = tvIsSinging;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemKtvMicroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come from the layout alone and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemKtvMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the returned view is the layout's own LinearLayout root rather than the
    // parent. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.list_item_ktv_micro, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemKtvMicroBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup records its id first, so a break from any check reports the right name. The
    // checks run top to bottom. For example, if both iv_wave and up_image are missing, the message
    // names iv_wave because it is reached first.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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
      RvSVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      // The root is not found by id but reused directly. This cast runs before the remaining
      // lookups, so a root that is not a LinearLayout throws ClassCastException here even if later
      // children are also missing.
      LinearLayout llRootView = (LinearLayout) rootView;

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

      id = R.id.stv_clock;
      SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
      if (stvClock == null) {
        break missingId;
      }

      id = R.id.tv_is_owner;
      AppCompatTextView tvIsOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOwner == null) {
        break missingId;
      }

      id = R.id.tv_is_singing;
      AppCompatTextView tvIsSinging = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSinging == null) {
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

      // Reached only after all nineteen id lookups succeed. The root is cast again for the
      // rootView field, giving rootView and llRootView the same reference.
      return new ListItemKtvMicroBinding((LinearLayout) rootView, avatar, holder, ivCap, ivHeadWear,
          ivManager, ivPc, ivV5Anim, ivWave, llNick, llRootView, lockImage, microLayout, muteImage,
          nick, stvClock, tvIsOwner, tvIsSinging, tvNickGradient, tvPosition, upImage);
    }
    // id holds the last id tried, the one whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
