/*
 * Binds the item_my_comments_photo layout, a LinearLayout root holding one RoundedImageView.
 * inflate builds the view and delegates to bind, and bind either returns the binding or throws a
 * NullPointerException naming iv_my_comments_photo when that child is not found.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.R;

public final class ItemMyCommentsPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivMyCommentsPhoto;

  public ItemMyCommentsPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivMyCommentsPhoto) {
    this.rootView = rootView;
    this.ivMyCommentsPhoto = ivMyCommentsPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_comments_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentsPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so a failure always reports iv_my_comments_photo.
    missingId: {
      id = R.id.iv_my_comments_photo;
      RoundedImageView ivMyCommentsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCommentsPhoto == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's root has
      // another type.
      return new ItemMyCommentsPhotoBinding((LinearLayout) rootView, ivMyCommentsPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
