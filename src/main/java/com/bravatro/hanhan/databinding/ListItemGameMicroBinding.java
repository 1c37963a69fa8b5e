/*
 * Gives typed access to a list-item layout whose root is a LinearLayout. inflate builds the view
 * tree, bind looks up each required child id in a fixed order, and the constructor stores the
 * results in final fields. The first id that is not found ends the lookups and is reported by name
 * in a NullPointerException, so a partly filled binding is never returned. llRootView comes from
 * the root itself rather than from a lookup.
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
import com.bravatro.hanhan.ui.widget.GradientTextView;

public final class ListItemGameMicroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as plain View, so any view class under the holder id satisfies bind. Callers get only
   * View methods unless they cast.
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
  public final SVGAImageView ivWave;

  @NonNull
  public final LinearLayout llNick;

  /**
   * The same object as rootView, since bind casts the root instead of finding a child with this
   * id.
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
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView upImage;

  /**
   * Stores the references without checking them, so non-null arguments are the caller's duty; bind
   * meets it by testing each view first.
   */
  public ListItemGameMicroBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull View holder, @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear,
      @NonNull ImageView ivManager, @NonNull ImageView ivPc, @NonNull FixSVGAImageView ivV5Anim,
      @NonNull SVGAImageView ivWave, @NonNull LinearLayout llNick,
      @NonNull LinearLayout llRootView, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull SuperTextView stvClock, @NonNull GradientTextView tvNickGradient,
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
    this.tvNickGradient = tvNickGradient;
    this.tvPosition = tvPosition;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ListItemGameMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGameMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root. Attaching is left to the step
    // below, so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.list_item_game_micro, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGameMicroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so a break leaves the failing id behind. For example, if
    // avatar and holder are found but iv_cap is not, id ends as R.id.iv_cap and no later lookup
    // runs.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.holder;
      // Null means no view under rootView carries this id. A view of an incompatible class throws
      // ClassCastException at the assignment instead.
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

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      // Cast instead of searched, so it cannot be null. A root that is not a LinearLayout throws
      // ClassCastException here, once every earlier lookup has passed.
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

      // Reached only after all lookups succeeded, so every argument is non-null.
      return new ListItemGameMicroBinding((LinearLayout) rootView, avatar, holder, ivCap,
          ivHeadWear, ivManager, ivPc, ivV5Anim, ivWave, llNick, llRootView, lockImage, microLayout,
          muteImage, nick, stvClock, tvNickGradient, tvPosition, upImage);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
