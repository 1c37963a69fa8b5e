/*
 * Binds the `item_image_banner` layout, a `ConstraintLayout` holding one `ShapeableImageView`.
 * `inflate` creates the layout, attaches it to a parent only on request, and calls `bind`. `bind`
 * finds the image by id and throws a `NullPointerException` naming the id when it is missing.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

/**
 * Holds the root and its single image; both references are fixed at construction.
 */
public final class ItemImageBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemIv;

  public ItemImageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_image_banner, parent, false);
    if (attachToParent) {
      // A null parent combined with `attachToParent` true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBannerBinding bind(@NonNull View rootView) {
    // Reports the id of the child view if it is missing.
    int id;
    // A single lookup under the label; a break leaves `id` set to `R.id.itemIv` for the message.
    missingId: {
      id = R.id.itemIv;
      ShapeableImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, or this cast throws a `ClassCastException`.
      return new ItemImageBannerBinding((ConstraintLayout) rootView, itemIv);
    }
    // Converts the id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
