/*
 * Holds direct references to the views of the item_erban_recommend layout, whose root is a
 * ConstraintLayout. inflate creates the layout and hands it to bind, which looks up all fourteen
 * child views by id in a fixed order and passes them to the constructor. The instance then just
 * keeps those views, and getRoot returns the layout root. Nothing here writes data into the views;
 * callers set images, text and visibility on the exposed fields themselves.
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
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ItemErbanRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView frameMvp;

  @NonNull
  public final ImageView frameVip;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark;

  @NonNull
  public final RvSVGAImageView ivGiftRedpack;

  @NonNull
  public final CircleImageView ivMvp;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final RvSVGAImageView ivRoomPking;

  @NonNull
  public final CircleImageView ivVip;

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
   * Only stores the views it is given; bind does the lookup and the null checks.
   */
  public ItemErbanRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frameMvp, @NonNull ImageView frameVip, @NonNull ImageView imgTag,
      @NonNull ImageView ivAngelMark, @NonNull RvSVGAImageView ivGiftRedpack,
      @NonNull CircleImageView ivMvp, @NonNull ShapeableImageView ivRoomAvatar,
      @NonNull RvSVGAImageView ivRoomPking, @NonNull CircleImageView ivVip, @NonNull ImageView live,
      @NonNull LinearLayout llRoomOnline, @NonNull LinearLayout llRoomValid,
      @NonNull TextView tvRoomOnline, @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.frameMvp = frameMvp;
    this.frameVip = frameVip;
    this.imgTag = imgTag;
    this.ivAngelMark = ivAngelMark;
    this.ivGiftRedpack = ivGiftRedpack;
    this.ivMvp = ivMvp;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomPking = ivRoomPking;
    this.ivVip = ivVip;
    this.live = live;
    this.llRoomOnline = llRoomOnline;
    this.llRoomValid = llRoomValid;
    this.tvRoomOnline = tvRoomOnline;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErbanRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErbanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent only supplying layout params, and
    // attaching is done afterwards by addView. Passing attachToParent true with a null parent
    // therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_erban_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErbanRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing, the break
    // leaves id naming exactly that view for the error built after the block. Views are checked in
    // declaration order, so the first missing one is the one reported.
    missingId: {
      id = R.id.frame_mvp;
      // findChildViewById searches the root's descendants, so these views may sit inside nested
      // containers such as the LinearLayouts.
      ImageView frameMvp = ViewBindings.findChildViewById(rootView, id);
      if (frameMvp == null) {
        break missingId;
      }

      id = R.id.frame_vip;
      ImageView frameVip = ViewBindings.findChildViewById(rootView, id);
      if (frameVip == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.iv_angel_mark;
      ImageView ivAngelMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAngelMark == null) {
        break missingId;
      }

      id = R.id.iv_gift_redpack;
      RvSVGAImageView ivGiftRedpack = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRedpack == null) {
        break missingId;
      }

      id = R.id.iv_mvp;
      CircleImageView ivMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivMvp == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar;
      ShapeableImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_pking;
      RvSVGAImageView ivRoomPking = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPking == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      CircleImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemErbanRecommendBinding((ConstraintLayout) rootView, frameMvp, frameVip, imgTag,
          ivAngelMark, ivGiftRedpack, ivMvp, ivRoomAvatar, ivRoomPking, ivVip, live, llRoomOnline,
          llRoomValid, tvRoomOnline, tvRoomTitle);
    }
    // getResourceName gives the full resource name of the missing id, so a missing title view
    // yields a message ending in id/tv_room_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
