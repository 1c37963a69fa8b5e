/*
 * Inflates the item_blinddata layout and holds typed, final references to nine of its child views
 * and to its LinearLayout root. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order, then either builds the binding through the constructor or throws a
 * NullPointerException that names the first id it could not find. Because every field is set once,
 * an instance stays tied to the one view tree it was built from.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;

/**
 * Instances come from bind, directly or through inflate, and every field is final and set once in
 * the constructor.
 */
public final class ItemBlinddataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clShadow;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final RvSVGAImageView ivGiftRedpack;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final ImageView live;

  @NonNull
  public final LinearLayout llRoomOnline;

  @NonNull
  public final LinearLayout llRoomValid;

  @NonNull
  public final TextView tvRoomOnline;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * Only stores the given views; the null checks are done in bind, not here.
   */
  public ItemBlinddataBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clShadow, @NonNull ImageView imgTag,
      @NonNull RvSVGAImageView ivGiftRedpack, @NonNull ShapeableImageView ivRoomAvatar,
      @NonNull ImageView live, @NonNull LinearLayout llRoomOnline,
      @NonNull LinearLayout llRoomValid, @NonNull TextView tvRoomOnline,
      @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.clShadow = clShadow;
    this.imgTag = imgTag;
    this.ivGiftRedpack = ivGiftRedpack;
    this.ivRoomAvatar = ivRoomAvatar;
    this.live = live;
    this.llRoomOnline = llRoomOnline;
    this.llRoomValid = llRoomValid;
    this.tvRoomOnline = tvRoomOnline;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ItemBlinddataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the root is inflated without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlinddataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params for
    // the root, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_blinddata, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlinddataBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below, so when several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.cl_shadow;
      // findChildViewById returns null rather than throwing when no view with this id is found
      // under rootView.
      ConstraintLayout clShadow = ViewBindings.findChildViewById(rootView, id);
      if (clShadow == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.iv_gift_redpack;
      RvSVGAImageView ivGiftRedpack = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRedpack == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar;
      ShapeableImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.live;
      ImageView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.ll_room_online;
      LinearLayout llRoomOnline = ViewBindings.findChildViewById(rootView, id);
      if (llRoomOnline == null) {
        break missingId;
      }

      id = R.id.ll_room_valid;
      LinearLayout llRoomValid = ViewBindings.findChildViewById(rootView, id);
      if (llRoomValid == null) {
        break missingId;
      }

      id = R.id.tv_room_online;
      TextView tvRoomOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOnline == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemBlinddataBinding((LinearLayout) rootView, clShadow, imgTag, ivGiftRedpack,
          ivRoomAvatar, live, llRoomOnline, llRoomValid, tvRoomOnline, tvRoomTitle);
    }
    // The name has the form package:type/entry, for example "com.bravatro.hanhan:id/cl_shadow" when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id still holds the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
