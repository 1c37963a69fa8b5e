/*
 * Wraps an inflated item_user_photo_view layout, holding its RelativeLayout root and three
 * ImageView children. Both inflate overloads end in bind, which looks up the children by id in a
 * fixed order and stops at the first one that is absent. The binding keeps only references and no
 * other state, so it can be rebuilt from the same root at any time.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemUserPhotoViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCartoon;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ImageView imgUserPhoto;

  public ItemUserPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCartoon,
      @NonNull ImageView imgPlayVideo, @NonNull ImageView imgUserPhoto) {
    this.rootView = rootView;
    this.imgCartoon = imgCartoon;
    this.imgPlayVideo = imgPlayVideo;
    this.imgUserPhoto = imgUserPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and the view
    // is added to the parent only when the caller asks.
    View root = inflater.inflate(R.layout.item_user_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPhotoViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child that is missing.
    int id;
    // Each break leaves this block with id holding the child that was not found, skipping the
    // return and falling through to the exception.
    missingId: {
      id = R.id.img_cartoon;
      ImageView imgCartoon = ViewBindings.findChildViewById(rootView, id);
      if (imgCartoon == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ItemUserPhotoViewBinding((RelativeLayout) rootView, imgCartoon, imgPlayVideo,
          imgUserPhoto);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
