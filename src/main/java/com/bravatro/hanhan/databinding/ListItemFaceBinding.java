/*
 * Inflates the list_item_face layout and binds its LinearLayout root, an ImageView, a
 * RelativeLayout and a TextView. bind checks face_image, face_layout and face_name in that order
 * and builds the instance only when all three are found; otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads route through bind, so
 * they share these checks.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ListItemFaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final RelativeLayout faceLayout;

  @NonNull
  public final TextView faceName;

  public ListItemFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView faceImage,
      @NonNull RelativeLayout faceLayout, @NonNull TextView faceName) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.faceLayout = faceLayout;
    this.faceName = faceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, because with attachToRoot true it would return
    // parent; parent only supplies layout params, and the explicit addView below performs the
    // attach.
    View root = inflater.inflate(R.layout.list_item_face, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.face_image;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.face_layout;
      // faceLayout is a child RelativeLayout found by id, distinct from the LinearLayout root.
      RelativeLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.face_name;
      TextView faceName = ViewBindings.findChildViewById(rootView, id);
      if (faceName == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once all three children exist.
      return new ListItemFaceBinding((LinearLayout) rootView, faceImage, faceLayout, faceName);
    }
    // If face_image and face_layout were found but face_name was not, id is R.id.face_name and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
