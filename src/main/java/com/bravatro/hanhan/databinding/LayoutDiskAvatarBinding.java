/*
 * Binds the disk avatar layout, a FrameLayout holding an avatar image, a shape image and a "me"
 * label. inflate builds the tree from R.layout.layout_disk_avatar and defers to bind. bind looks
 * the three children up by ID in a fixed order and keeps them with the root in final fields.
 * Callers reach the views through those fields and place the FrameLayout returned by getRoot.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutDiskAvatarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final TextView tvMe;

  public LayoutDiskAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull ImageView ivShape, @NonNull TextView tvMe) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivShape = ivShape;
    this.tvMe = tvMe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiskAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiskAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the layout params without adding the
    // view. The optional addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.layout_disk_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiskAvatarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById is generic, so the view it finds is cast to AppCompatImageView by this
      // assignment. A view of another type under this ID fails with a ClassCastException, not a
      // null.
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_shape;
      ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      // The last lookup: a missing tv_me leaves id at R.id.tv_me, and that name goes into the
      // NullPointerException message below.
      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      // All three children are known non-null here, which is what lets the constructor's @NonNull
      // fields hold.
      return new LayoutDiskAvatarBinding((FrameLayout) rootView, ivAvatar, ivShape, tvMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
