/*
 * Plain view binding for item_person_photo, whose root is itself the ImageView, so bind casts the
 * root once and stores it as both rootView and ivPhoto, and the two fields refer to the same view.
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

public final class ItemPersonPhotoBinding implements ViewBinding {

  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivPhoto;

  public ItemPersonPhotoBinding(@NonNull ImageView rootView, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_person_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonPhotoBinding bind(@NonNull View rootView) {
    // Null is rejected here by name; a root that is not an ImageView fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivPhoto = (ImageView) rootView;

    return new ItemPersonPhotoBinding((ImageView) rootView, ivPhoto);
  }
}
