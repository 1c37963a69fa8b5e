/*
 * Binds the photo-modify list item layout to typed fields: a RelativeLayout root holding a delete
 * icon, a square user photo and a text overlay. Callers either inflate, which creates the layout
 * and passes its root to bind, or call bind on an existing view. bind resolves every child by id
 * and either returns a binding with every field set or throws.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.SquareImageView;

public final class ListItemUserPhotosModifyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhotoDelete;

  @NonNull
  public final SquareImageView ivUserPhoto;

  @NonNull
  public final TextView legalityMask;

  public ListItemUserPhotosModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhotoDelete, @NonNull SquareImageView ivUserPhoto,
      @NonNull TextView legalityMask) {
    this.rootView = rootView;
    this.ivPhotoDelete = ivPhotoDelete;
    this.ivUserPhoto = ivUserPhoto;
    this.legalityMask = legalityMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserPhotosModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserPhotosModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and the returned
    // view is the layout root itself. Attaching then happens only on request, and requesting it
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_user_photos_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserPhotosModifyBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_photo_delete;
      ImageView ivPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDelete == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      SquareImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.legality_mask;
      TextView legalityMask = ViewBindings.findChildViewById(rootView, id);
      if (legalityMask == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ListItemUserPhotosModifyBinding((RelativeLayout) rootView, ivPhotoDelete,
          ivUserPhoto, legalityMask);
    }
    // id still holds the id of the lookup that failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
