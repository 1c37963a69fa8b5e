/*
 * Holds direct references to the nine child views of item_recommend_blinddata under its
 * LinearLayout root, with no data binding or dirty tracking. inflate never lets the inflater
 * attach the row; it then calls bind. bind looks up each child by id in a fixed order and builds
 * the object only when all are found; otherwise it throws, naming the first missing id.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;

public final class ItemRecommendBlinddataBinding implements ViewBinding {
  /**
   * This is what getRoot returns: the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clShadow;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final RvSVGAImageView ivGiftRedpackFm;

  @NonNull
  public final ImageView ivOnlineicon;

  @NonNull
  public final ImageView ivRoomAvatar;

  @NonNull
  public final LinearLayout llRoomOnline;

  @NonNull
  public final LinearLayout llRoomValid;

  @NonNull
  public final TextView tvRoomOnline;

  @NonNull
  public final TextView tvRoomTitle;

  public ItemRecommendBlinddataBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clShadow, @NonNull ImageView imgTag,
      @NonNull RvSVGAImageView ivGiftRedpackFm, @NonNull ImageView ivOnlineicon,
      @NonNull ImageView ivRoomAvatar, @NonNull LinearLayout llRoomOnline,
      @NonNull LinearLayout llRoomValid, @NonNull TextView tvRoomOnline,
      @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.clShadow = clShadow;
    this.imgTag = imgTag;
    this.ivGiftRedpackFm = ivGiftRedpackFm;
    this.ivOnlineicon = ivOnlineicon;
    this.ivRoomAvatar = ivRoomAvatar;
    this.llRoomOnline = llRoomOnline;
    this.llRoomValid = llRoomValid;
    this.tvRoomOnline = tvRoomOnline;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBlinddataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBlinddataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_recommend_blinddata, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBlinddataBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first child that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block on null; reaching the return means all nine
    // children exist.
    missingId: {
      id = R.id.cl_shadow;
      // findChildViewById searches below rootView, and the result is cast to the variable's type,
      // so a view of another class with this id fails with ClassCastException.
      ConstraintLayout clShadow = ViewBindings.findChildViewById(rootView, id);
      if (clShadow == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.iv_gift_redpack_fm;
      RvSVGAImageView ivGiftRedpackFm = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRedpackFm == null) {
        break missingId;
      }

      id = R.id.iv_onlineicon;
      ImageView ivOnlineicon = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineicon == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar;
      ImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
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

      // rootView must be a LinearLayout; any other type fails this cast.
      return new ItemRecommendBlinddataBinding((LinearLayout) rootView, clShadow, imgTag,
          ivGiftRedpackFm, ivOnlineicon, ivRoomAvatar, llRoomOnline, llRoomValid, tvRoomOnline,
          tvRoomTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
