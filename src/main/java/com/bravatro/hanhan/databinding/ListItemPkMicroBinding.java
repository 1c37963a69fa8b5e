/*
 * Holds direct references to the views of the list_item_pk_micro layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind finds eighteen child views by id and hands them, together with the root, to the
 * constructor. Once built, the binding only stores these references and exposes the root through
 * getRoot; it keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.GradientTextView;

/**
 * All fields are final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ListItemPkMicroBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the view it is given to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RvSVGAImageView ivCap;

  @NonNull
  public final RvSVGAImageView ivHeadWear;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivPc;

  @NonNull
  public final RvSVGAImageView ivTeamPk;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final RvSVGAImageView ivWave;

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

  @NonNull
  public final SuperTextView sbSinger;

  @NonNull
  public final SuperTextView stvClock;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView upImage;

  /**
   * Stores the given views as they are, with no checks; bind is the path that ensures each one was
   * actually found under the root, so calling this directly skips that guarantee.
   */
  public ListItemPkMicroBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull RvSVGAImageView ivCap, @NonNull RvSVGAImageView ivHeadWear,
      @NonNull ImageView ivManager, @NonNull ImageView ivPc, @NonNull RvSVGAImageView ivTeamPk,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull RvSVGAImageView ivWave,
      @NonNull LinearLayout llNick, @NonNull ImageView lockImage, @NonNull FrameLayout microLayout,
      @NonNull ImageView muteImage, @NonNull TextView nick, @NonNull SuperTextView sbSinger,
      @NonNull SuperTextView stvClock, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivTeamPk = ivTeamPk;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.llNick = llNick;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.sbSinger = sbSinger;
    this.stvClock = stvClock;
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout the constructor received.
    return rootView;
  }

  @NonNull
  public static ListItemPkMicroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a parent; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPkMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the root by hand. This keeps root as
    // the layout's own root rather than the parent that inflate returns when attaching. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_pk_micro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, using the inflated root.
    return bind(root);
  }

  @NonNull
  public static ListItemPkMicroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, so the throw below
    // is reached only with id holding the id of the view that was not found.
    missingId: {
      id = R.id.avatar;
      // Lookups run in a fixed order and stop at the first miss; if both iv_cap and nick were
      // absent, only iv_cap would be reported.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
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
      ImageView ivPc = ViewBindings.findChildViewById(rootView, id);
      if (ivPc == null) {
        break missingId;
      }

      id = R.id.iv_team_pk;
      RvSVGAImageView ivTeamPk = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamPk == null) {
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

      // Reached only when every lookup succeeded; the cast of rootView to LinearLayout happens
      // here.
      return new ListItemPkMicroBinding((LinearLayout) rootView, avatar, ivCap, ivHeadWear,
          ivManager, ivPc, ivTeamPk, ivV5Anim, ivWave, llNick, lockImage, microLayout, muteImage,
          nick, sbSinger, stvClock, tvNickGradient, tvPosition, upImage);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of giving
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
