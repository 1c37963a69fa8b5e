/*
 * Binds list_item_user_photo_edit, a FrameLayout root with two required children, the
 * RoundImageView photo and the legality_mask TextView, as typed final fields. Both inflate
 * overloads end in bind, which looks the two up in that order and throws naming the first one
 * absent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;

public final class ListItemUserPhotoEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivUserPhoto;

  @NonNull
  public final TextView legalityMask;

  public ListItemUserPhotoEditBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivUserPhoto, @NonNull TextView legalityMask) {
    this.rootView = rootView;
    this.ivUserPhoto = ivUserPhoto;
    this.legalityMask = legalityMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds matching layout params without attaching; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.list_item_user_photo_edit, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserPhotoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_user_photo;
      // Checked first, so when both views are missing the message names iv_user_photo.
      RoundImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.legality_mask;
      // Cast to TextView on assignment, so another view class under this id throws
      // ClassCastException.
      TextView legalityMask = ViewBindings.findChildViewById(rootView, id);
      if (legalityMask == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ListItemUserPhotoEditBinding((FrameLayout) rootView, ivUserPhoto, legalityMask);
    }
    // id still holds whichever lookup failed, for example legality_mask when only the mask is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
