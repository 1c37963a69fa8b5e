/*
 * Wraps the item_new_recommend layout, exposing its root ConstraintLayout and seven child views as
 * typed final fields. inflate creates the view tree and passes the root to bind. bind fetches
 * every child by ID in a fixed sequence, stopping at the first one absent, and constructs the
 * binding only after all seven are found. Two of the children are RvSVGAImageView instances, and
 * the rest are image, text and layout views from the platform and shared widget libraries.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout;

public final class ItemNewRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clShadow;

  @NonNull
  public final RvSVGAImageView imgHomePartyPkSvg;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark;

  @NonNull
  public final RvSVGAImageView ivGiftRedpackFm;

  @NonNull
  public final RoundImageView ivRoomAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores views that bind has already resolved. Calling the constructor directly skips those
   * lookups, so the caller must supply views that belong to this root.
   */
  public ItemNewRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clShadow, @NonNull RvSVGAImageView imgHomePartyPkSvg,
      @NonNull ImageView imgTag, @NonNull ImageView ivAngelMark,
      @NonNull RvSVGAImageView ivGiftRedpackFm, @NonNull RoundImageView ivRoomAvatar,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clShadow = clShadow;
    this.imgHomePartyPkSvg = imgHomePartyPkSvg;
    this.imgTag = imgTag;
    this.ivAngelMark = ivAngelMark;
    this.ivGiftRedpackFm = ivGiftRedpackFm;
    this.ivRoomAvatar = ivRoomAvatar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that all seven child fields were found under.
    return rootView;
  }

  @NonNull
  public static ItemNewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so layout params come from parent while the add stays under this
    // method's control. With attachToParent true and parent null, addView throws.
    View root = inflater.inflate(R.layout.item_new_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup jumps past the constructor call to the exception code below. id still
    // holds the ID of the view that failed.
    missingId: {
      // Lookup order is cl_shadow, img_home_party_pk_svg, img_tag, iv_angel_mark,
      // iv_gift_redpack_fm, iv_room_avatar, tv_user_name. The earliest missing one in this order
      // is the one reported.
      id = R.id.cl_shadow;
      ShapeConstraintLayout clShadow = ViewBindings.findChildViewById(rootView, id);
      if (clShadow == null) {
        break missingId;
      }

      id = R.id.img_home_party_pk_svg;
      RvSVGAImageView imgHomePartyPkSvg = ViewBindings.findChildViewById(rootView, id);
      if (imgHomePartyPkSvg == null) {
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

      id = R.id.iv_gift_redpack_fm;
      RvSVGAImageView ivGiftRedpackFm = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRedpackFm == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar;
      RoundImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout for this
      // cast to pass.
      return new ItemNewRecommendBinding((ConstraintLayout) rootView, clShadow, imgHomePartyPkSvg,
          imgTag, ivAngelMark, ivGiftRedpackFm, ivRoomAvatar, tvUserName);
    }
    // The failing int ID is converted to its resource name, which is used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
