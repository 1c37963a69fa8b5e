/*
 * Connects the list_item_image_message layout to typed fields. Either inflate method builds the
 * view tree and passes its root to bind, which looks up the three required children and stores
 * them with the root in one object. That object holds only these final view references. If a child
 * is absent, bind throws a NullPointerException instead of returning a partly filled binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;

public final class ListItemImageMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final RvSVGAImageView ivNamePlate;

  @NonNull
  public final TextView tvNick;

  public ListItemImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull RvSVGAImageView ivNamePlate,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivNamePlate = ivNamePlate;
    this.tvNick = tvNick;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it. Attachment stays false so
    // the call returns the inflated root rather than the parent, which is the view bind must
    // search.
    View root = inflater.inflate(R.layout.list_item_image_message, parent, false);
    // With attachToParent true, the parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_name_plate;
      RvSVGAImageView ivNamePlate = ViewBindings.findChildViewById(rootView, id);
      if (ivNamePlate == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root fails here with
      // ClassCastException, not with the missing-view message.
      return new ListItemImageMessageBinding((ConstraintLayout) rootView, ivImage, ivNamePlate,
          tvNick);
    }
    // Only reached through a break, so id still holds the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
