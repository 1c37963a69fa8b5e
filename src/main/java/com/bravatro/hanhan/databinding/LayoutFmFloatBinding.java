/*
 * Looks up the five required views of the FM float layout beneath a given root and keeps them as
 * final fields. inflate adds the layout's views straight into a non-null parent and then binds
 * that parent, so the parent becomes rootView. bind searches for each id in turn and either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Objects;

public final class LayoutFmFloatBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BannerViewPager fmFloatBannerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMini;

  @NonNull
  public final ShapeableImageView normalImage;

  @NonNull
  public final ConstraintLayout normalLayout;

  public LayoutFmFloatBinding(@NonNull View rootView,
      @NonNull BannerViewPager fmFloatBannerView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMini, @NonNull ShapeableImageView normalImage,
      @NonNull ConstraintLayout normalLayout) {
    this.rootView = rootView;
    this.fmFloatBannerView = fmFloatBannerView;
    this.ivClose = ivClose;
    this.ivMini = ivMini;
    this.normalImage = normalImage;
    this.normalLayout = normalLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFmFloatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a named message before any inflation, because the parent is
    // both the attach target and the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_fm_float, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFmFloatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // naming the missing view; views are checked in declaration order and the first missing one is
    // reported.
    missingId: {
      id = R.id.fm_float_banner_view;
      BannerViewPager fmFloatBannerView = ViewBindings.findChildViewById(rootView, id);
      if (fmFloatBannerView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mini;
      ImageView ivMini = ViewBindings.findChildViewById(rootView, id);
      if (ivMini == null) {
        break missingId;
      }

      id = R.id.normal_image;
      ShapeableImageView normalImage = ViewBindings.findChildViewById(rootView, id);
      if (normalImage == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      ConstraintLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      return new LayoutFmFloatBinding(rootView, fmFloatBannerView, ivClose, ivMini, normalImage,
          normalLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // iv_mini is reported by that name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
