/*
 * Binding for the banner view item layout: a ConstraintLayout root with one required
 * ShapeableImageView child. bind searches the root for R.id.banner_image and builds the binding
 * only when it is found. Otherwise it throws a NullPointerException naming the missing id. inflate
 * expands the layout and hands its root to bind.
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

public final class BannerViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bannerImage;

  public BannerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the new root; parent is used for attaching only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.banner_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls to the error path, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.banner_image;
      ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      return new BannerViewItemBinding((ConstraintLayout) rootView, bannerImage);
    }
    // getResourceName turns the id into its full resource name, one ending in id/banner_image, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
