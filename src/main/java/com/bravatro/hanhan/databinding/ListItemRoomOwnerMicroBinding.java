/*
 * Holds typed references to the views of the list_item_room_owner_micro layout: an avatar, an
 * SVGAImageView, a mute icon and a text view under a ConstraintLayout root. inflate creates the
 * layout and passes it to bind, which finds four children by id in order and throws with the
 * resource name of the first one missing. microLayout is the root itself, so it and rootView are
 * the same object.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.VImageView;

public final class ListItemRoomOwnerMicroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VImageView avatar;

  @NonNull
  public final SVGAImageView ivWave;

  @NonNull
  public final ConstraintLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView tvFg;

  public ListItemRoomOwnerMicroBinding(@NonNull ConstraintLayout rootView,
      @NonNull VImageView avatar, @NonNull SVGAImageView ivWave,
      @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView tvFg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivWave = ivWave;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.tvFg = tvFg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoomOwnerMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoomOwnerMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item root, then adds it to parent when asked;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_item_room_owner_micro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoomOwnerMicroBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a break reports that view; for example an
    // absent mute_image is named even though avatar and iv_wave were found.
    missingId: {
      id = R.id.avatar;
      VImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_wave;
      SVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
      if (ivWave == null) {
        break missingId;
      }

      // The root is reused instead of searched, so it cannot be reported missing, and a root that
      // is not a ConstraintLayout fails this cast before mute_image is looked up.
      ConstraintLayout microLayout = (ConstraintLayout) rootView;

      id = R.id.mute_image;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.tv_fg;
      TextView tvFg = ViewBindings.findChildViewById(rootView, id);
      if (tvFg == null) {
        break missingId;
      }

      return new ListItemRoomOwnerMicroBinding((ConstraintLayout) rootView, avatar, ivWave,
          microLayout, muteImage, tvFg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
