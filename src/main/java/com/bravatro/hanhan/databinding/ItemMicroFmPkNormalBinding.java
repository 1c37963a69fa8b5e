/*
 * Binds the item_micro_fm_pk_normal layout, a ConstraintLayout-rooted item with nine typed view
 * fields besides the root. inflate inflates the layout and passes its root to bind. bind looks up
 * each required id in order, then either builds the binding or throws an exception naming the
 * first missing id. getRoot returns the root ConstraintLayout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;

public final class ItemMicroFmPkNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as plain View, so a view of any class carrying the holder id is accepted.
   */
  @NonNull
  public final View holder;

  @NonNull
  public final RvSVGAImageView ivHeadWear;

  @NonNull
  public final FixSVGAImageView ivV5Anim;

  @NonNull
  public final RvSVGAImageView ivWave;

  @NonNull
  public final ImageView lockImage;

  /**
   * Filled by bind with the root itself, so it is the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final ImageView upImage;

  public ItemMicroFmPkNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull View holder, @NonNull RvSVGAImageView ivHeadWear, @NonNull FixSVGAImageView ivV5Anim,
      @NonNull RvSVGAImageView ivWave, @NonNull ImageView lockImage,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage,
      @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.holder = holder;
    this.ivHeadWear = ivHeadWear;
    this.ivV5Anim = ivV5Anim;
    this.ivWave = ivWave;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroFmPkNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroFmPkNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_micro_fm_pk_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroFmPkNormalBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to the failing resource id. For example, if holder and
    // up_image are both missing, the exception names holder, the earlier check.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      RvSVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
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

      // Taken from the root instead of looked up, because findChildViewById searches only
      // descendants. A root of another class throws ClassCastException here.
      ConstraintLayout microLayout = (ConstraintLayout) rootView;

      id = R.id.mute_image;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      return new ItemMicroFmPkNormalBinding((ConstraintLayout) rootView, avatar, holder,
          ivHeadWear, ivV5Anim, ivWave, lockImage, microLayout, muteImage, upImage);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
