/*
 * Binds the views of the item_micro_order_chat layout to typed final fields, so callers can reach
 * each child without doing their own lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds every required child by id, casts the root to ConstraintLayout and hands
 * all of them to the constructor. If any child is missing, bind stops at the first one and throws
 * a NullPointerException with that id's resource name, so no binding is ever created with an unset
 * field.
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
import com.bravatro.xchat_android_library.widget.shape.ShapeView;

public final class ItemMicroOrderChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Placeholder holder;

  @NonNull
  public final ImageView ivBgNick;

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
   * This is the same object as rootView: bind assigns it by casting the root, not by looking it up
   * by id.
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

  @NonNull
  public final ShapeView vHolder;

  /**
   * Stores the views exactly as given; only bind checks that each one is present before calling
   * this.
   */
  public ItemMicroOrderChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull Placeholder holder, @NonNull ImageView ivBgNick,
      @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear,
      @NonNull ImageView ivManager, @NonNull ImageView ivPc, @NonNull FixSVGAImageView ivV5Anim,
      @NonNull RvSVGAImageView ivWave, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
      @NonNull GradientTextView tvNickGradient, @NonNull TextView tvPosition,
      @NonNull ImageView upImage, @NonNull View vGender, @NonNull ShapeView vHolder) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.holder = holder;
    this.ivBgNick = ivBgNick;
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
    this.vHolder = vHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, which is also held in microLayout.
    return rootView;
  }

  @NonNull
  public static ItemMicroOrderChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the root tag are ignored and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroOrderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it. Attaching is
    // always done by the next step, so this call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_micro_order_chat, parent, false);
    // Precondition: parent must be non-null when attachToParent is true; otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroOrderChatBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next one. A null result breaks out of the block
    // with id still holding the failing id, which skips the return. Because the lookups run in a
    // fixed order, if both avatar and nick are absent the error names avatar.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches only the children of rootView and their descendants, so an id
      // set on the root itself would not be found here.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.holder;
      Placeholder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.iv_bg_nick;
      ImageView ivBgNick = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNick == null) {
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

      // The root becomes microLayout without a lookup, so id is not updated. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException instead of producing the
      // missing-view error.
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

      id = R.id.v_holder;
      ShapeView vHolder = ViewBindings.findChildViewById(rootView, id);
      if (vHolder == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is passed twice, once as
      // rootView and once as microLayout.
      return new ItemMicroOrderChatBinding((ConstraintLayout) rootView, avatar, holder, ivBgNick,
          ivCap, ivHeadWear, ivManager, ivPc, ivV5Anim, ivWave, lockImage, microLayout, muteImage,
          nick, tvNickGradient, tvPosition, upImage, vGender, vHolder);
    }
    // Reached only after a break. getResourceName turns the recorded id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
