/*
 * Binding for the banner page item layout, whose top view is a ShapeableImageView. rootView and
 * imgBanner are the same object. inflate expands R.layout.banner_page_item, and bind casts the
 * given view directly, so nothing is searched by id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public final class BannerPageItemBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imgBanner;

  public BannerPageItemBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new view rather than parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPageItemBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeableImageView imgBanner = (ShapeableImageView) rootView;

    return new BannerPageItemBinding((ShapeableImageView) rootView, imgBanner);
  }
}
