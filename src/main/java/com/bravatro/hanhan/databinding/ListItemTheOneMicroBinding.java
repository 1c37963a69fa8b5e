/*
 * Binds the list_item_the_one_micro layout, exposing its ConstraintLayout root and 19 required
 * children as typed final fields. Both inflate overloads end in bind, which checks the ids one by
 * one and throws naming the first one it cannot find. Compared with
 * ListItemTheOneHostMicroBinding, it also requires iv_light, drops tv_tag, and types llNick as
 * LinearLayout. A layout whose ll_nick is some other view class therefore passes the host binding
 * but fails here with ClassCastException.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.hanhan.ui.widget.DMDrawableCenterTextView;
import com.bravatro.hanhan.ui.widget.GradientTextView;

public final class ListItemTheOneMicroBinding implements ViewBinding {
  /**
   * Same object as microLayout, because bind casts the single root into both.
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

  /**
   * Required only by this binding; a layout without iv_light makes bind throw naming iv_light.
   */
  @NonNull
  public final SVGAImageView ivLight;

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
   * Narrowed to LinearLayout, so the view under ll_nick must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final ImageView lockImage;

  /**
   * Filled from the root view, not from a lookup by id.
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

  @NonNull
  public final ImageView upImage;

  /**
   * Assigns fields without validation; callers building one directly must supply non-null views,
   * which bind otherwise ensures.
   */
  public ListItemTheOneMicroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull FrameLayout boxNick, @NonNull View holder,
      @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear,
      @NonNull SVGAImageView ivLight, @NonNull ImageView ivManager, @NonNull ImageView ivPc,
      @NonNull FixSVGAImageView ivV5Anim, @NonNull SVGAImageView ivWave,
      @NonNull FrameLayout llCharmClick, @NonNull LinearLayout llNick,
      @NonNull ImageView lockImage, @NonNull ConstraintLayout microLayout,
      @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull DMDrawableCenterTextView tvCharmValue, @NonNull GradientTextView tvNickGradient,
      @NonNull TextView tvPosition, @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.boxNick = boxNick;
    this.holder = holder;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivLight = ivLight;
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
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTheOneMicroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the root element are ignored when the view is
    // created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTheOneMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only shapes the root's layout params; the attach flag is always false,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.list_item_the_one_micro, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTheOneMicroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves id naming the missing view; the
      // first absent view in this order is the one reported.
      id = R.id.avatar;
      // Searches beneath rootView only, and the assignment casts the result to ImageView, so a
      // wrongly typed view throws ClassCastException.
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

      id = R.id.iv_light;
      SVGAImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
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
      // A view under ll_nick that is not a LinearLayout throws ClassCastException at this
      // assignment.
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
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

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Every lookup found its view; rootView receives a second cast of the same root that
      // microLayout holds.
      return new ListItemTheOneMicroBinding((ConstraintLayout) rootView, avatar, boxNick, holder,
          ivCap, ivHeadWear, ivLight, ivManager, ivPc, ivV5Anim, ivWave, llCharmClick, llNick,
          lockImage, microLayout, muteImage, nick, tvCharmValue, tvNickGradient, tvPosition,
          upImage);
    }
    // getResourceName gives a readable package:type/name string for the failing id, used in the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the missing name instead of producing a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
