/*
 * Holds typed references to the views of the list_item_micro_video layout, so callers can reach
 * each child without looking it up again. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind called directly on a root that is already
 * inflated. bind looks up each child by ID in a fixed order and hands them all to the constructor,
 * which only stores them in final fields. If any looked-up ID is absent, bind throws rather than
 * returning a partly filled binding, and getRoot always returns the ConstraintLayout the item was
 * bound from.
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

public final class ListItemMicroVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout boxNick;

  @NonNull
  public final View holder;

  @NonNull
  public final SVGAImageView ivCamera;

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
  public final ImageView ivVideoMicBg;

  @NonNull
  public final SVGAImageView ivWave;

  @NonNull
  public final FrameLayout llCharmClick;

  @NonNull
  public final ConstraintLayout llNick;

  @NonNull
  public final ImageView lockImage;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by an ID search.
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
  public final TextView tvIdentity;

  @NonNull
  public final GradientTextView tvNickGradient;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView upImage;

  /**
   * Stores the views exactly as given and does no lookup or checking, so views passed here
   * directly are not checked against the layout.
   */
  public ListItemMicroVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout boxNick, @NonNull View holder, @NonNull SVGAImageView ivCamera,
      @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear,
      @NonNull ImageView ivManager, @NonNull ImageView ivPc, @NonNull FixSVGAImageView ivV5Anim,
      @NonNull ImageView ivVideoMicBg, @NonNull SVGAImageView ivWave,
      @NonNull FrameLayout llCharmClick, @NonNull ConstraintLayout llNick,
      @NonNull ImageView lockImage, @NonNull ConstraintLayout microLayout,
      @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull DMDrawableCenterTextView tvCharmValue, @NonNull TextView tvIdentity,
      @NonNull GradientTextView tvNickGradient, @NonNull TextView tvPosition,
      @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.boxNick = boxNick;
    this.holder = holder;
    this.ivCamera = ivCamera;
    this.ivCap = ivCap;
    this.ivHeadWear = ivHeadWear;
    this.ivManager = ivManager;
    this.ivPc = ivPc;
    this.ivV5Anim = ivV5Anim;
    this.ivVideoMicBg = ivVideoMicBg;
    this.ivWave = ivWave;
    this.llCharmClick = llCharmClick;
    this.llNick = llNick;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.tvCharmValue = tvCharmValue;
    this.tvIdentity = tvIdentity;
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
  public static ListItemMicroVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from the root's layout_ attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMicroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for parent while
    // still returning the item's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_item_micro_video, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMicroVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found;
      // for example, if avatar is found but box_nick is not, the block exits with id equal to
      // R.id.box_nick.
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

      id = R.id.iv_camera;
      SVGAImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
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

      id = R.id.iv_video_mic_bg;
      ImageView ivVideoMicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMicBg == null) {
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
      ConstraintLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by casting; a root of
      // any other type fails here with ClassCastException.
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

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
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

      // The root is passed twice, once as rootView and once as microLayout, so both fields point
      // to one view.
      return new ListItemMicroVideoBinding((ConstraintLayout) rootView, avatar, boxNick, holder,
          ivCamera, ivCap, ivHeadWear, ivManager, ivPc, ivV5Anim, ivVideoMicBg, ivWave, llCharmClick,
          llNick, lockImage, microLayout, muteImage, nick, tvCharmValue, tvIdentity, tvNickGradient,
          tvPosition, upImage);
    }
    // Reached only through a break; getResourceName gives the stored ID in package:type/entry
    // form, so the message ends with a name such as id/box_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
