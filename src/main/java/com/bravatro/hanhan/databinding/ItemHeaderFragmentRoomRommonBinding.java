/*
 * Holds typed references to the views of the item_header_fragment_room_rommon layout, whose root
 * is a RelativeLayout. inflate creates the layout and passes its root to bind. bind looks up six
 * child ids in a fixed order and throws when any is absent, so every binding it returns has all
 * fields set. It holds no data and writes no view values.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;

public final class ItemHeaderFragmentRoomRommonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RvSVGAImageView imgPkSvg;

  @NonNull
  public final ImageView ivAngelMark;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RvSVGAImageView ivRoomRepacket;

  @NonNull
  public final ImageView ivRoomTag;

  @NonNull
  public final TextView tvTitle;

  public ItemHeaderFragmentRoomRommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RvSVGAImageView imgPkSvg, @NonNull ImageView ivAngelMark,
      @NonNull RoundedImageView ivAvatar, @NonNull RvSVGAImageView ivRoomRepacket,
      @NonNull ImageView ivRoomTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPkSvg = imgPkSvg;
    this.ivAngelMark = ivAngelMark;
    this.ivAvatar = ivAvatar;
    this.ivRoomRepacket = ivRoomRepacket;
    this.ivRoomTag = ivRoomTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderFragmentRoomRommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderFragmentRoomRommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added by hand, so the parent still
    // supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_header_fragment_room_rommon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderFragmentRoomRommonBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block lets each failed lookup break out with id still holding the missing id.
    // The error after the block therefore names the first absent view, in the order img_pk_svg,
    // iv_angel_mark, iv_avatar, iv_room_repacket, iv_room_tag, tv_title.
    missingId: {
      id = R.id.img_pk_svg;
      // Searches the descendants of rootView. A view with this id but another type fails the cast
      // on assignment.
      RvSVGAImageView imgPkSvg = ViewBindings.findChildViewById(rootView, id);
      if (imgPkSvg == null) {
        break missingId;
      }

      id = R.id.iv_angel_mark;
      ImageView ivAngelMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAngelMark == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_repacket;
      RvSVGAImageView ivRoomRepacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRepacket == null) {
        break missingId;
      }

      id = R.id.iv_room_tag;
      ImageView ivRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root.
      return new ItemHeaderFragmentRoomRommonBinding((RelativeLayout) rootView, imgPkSvg,
          ivAngelMark, ivAvatar, ivRoomRepacket, ivRoomTag, tvTitle);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
