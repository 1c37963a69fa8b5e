/*
 * Inflates the item_blinddata_single layout and exposes its LinearLayout root and nine child views
 * as final, typed fields. The one-argument inflate delegates to the three-argument form, which
 * inflates without attaching, optionally adds the root to the parent, and hands it to bind. bind
 * resolves the children one at a time in declaration order and stops at the first one that is
 * absent, throwing with that view's resource name. A successful bind passes every view to the
 * constructor, so no field of a built binding is null.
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
 * Each field is assigned exactly once, in the constructor, and holds a view from a single inflated
 * tree.
 */
public final class ItemBlinddataSingleBinding implements ViewBinding {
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
   * Takes the views as given; bind is where their presence is checked before this runs.
   */
  public ItemBlinddataSingleBinding(@NonNull LinearLayout rootView,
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
    // The root is the LinearLayout that bind received and cast, not a view found by id.
    return rootView;
  }

  @NonNull
  public static ItemBlinddataSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlinddataSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params;
    // the actual attaching happens below.
    View root = inflater.inflate(R.layout.item_blinddata_single, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true; a null parent with true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlinddataSingleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any check leaves this block without reaching the return, so control falls
    // through to the throw that names the missing id.
    missingId: {
      id = R.id.cl_shadow;
      // Returns null when no view under rootView carries this id, which triggers the break on the
      // next line.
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
      // Later lookups run only if every earlier one found its view.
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

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException once all
      // the lookups have passed.
      return new ItemBlinddataSingleBinding((LinearLayout) rootView, clShadow, imgTag,
          ivGiftRedpack, ivRoomAvatar, live, llRoomOnline, llRoomValid, tvRoomOnline, tvRoomTitle);
    }
    // getResourceName gives a string such as "com.bravatro.hanhan:id/tv_room_title", which the
    // error message uses to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break gets here, and id was set just before the lookup that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
