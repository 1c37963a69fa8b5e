/*
 * Holds the views of item_circle_photo, whose root is itself the photo ImageView, so rootView and
 * ivPhoto refer to the same object.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

public final class ItemCirclePhotoBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivPhoto;

  public ItemCirclePhotoBinding(@NonNull ImageView rootView, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_circle_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirclePhotoBinding bind(@NonNull View rootView) {
    // A null view fails at once with a NullPointerException naming rootView, and a root that is
    // not an ImageView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivPhoto = (ImageView) rootView;

    return new ItemCirclePhotoBinding((ImageView) rootView, ivPhoto);
  }
}
