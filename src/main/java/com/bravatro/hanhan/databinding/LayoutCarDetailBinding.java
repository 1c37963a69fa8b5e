/*
 * Binds the car-detail layout, whose RelativeLayout root holds an AnimView, a close ImageView and
 * an AnimEffectView, and exposes them as final fields. inflate builds the view tree and hands it
 * to bind, which looks up each child by id and throws on the first one absent; the root itself is
 * exposed a second time as animRootRl.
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

import com.tencent.qgame.animplayer.AnimView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;

public final class LayoutCarDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animRootRl;

  @NonNull
  public final AnimView avCarHigh;

  @NonNull
  public final ImageView previewAnimCloseIv;

  @NonNull
  public final AnimEffectView svgaCarPlay;

  public LayoutCarDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animRootRl, @NonNull AnimView avCarHigh,
      @NonNull ImageView previewAnimCloseIv, @NonNull AnimEffectView svgaCarPlay) {
    this.rootView = rootView;
    this.animRootRl = animRootRl;
    this.avCarHigh = avCarHigh;
    this.previewAnimCloseIv = previewAnimCloseIv;
    this.svgaCarPlay = svgaCarPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies layout params, but attaching is done by hand afterwards, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // animRootRl is the root view itself, not a child lookup, so it and rootView refer to the
      // same RelativeLayout; the cast throws ClassCastException if the root is any other type.
      RelativeLayout animRootRl = (RelativeLayout) rootView;
      id = R.id.av_car_high;
      AnimView avCarHigh = ViewBindings.findChildViewById(rootView, id);
      if (avCarHigh == null) {
        break missingId;
      }

      id = R.id.preview_anim_close_iv;
      ImageView previewAnimCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (previewAnimCloseIv == null) {
        break missingId;
      }

      id = R.id.svga_car_play;
      AnimEffectView svgaCarPlay = ViewBindings.findChildViewById(rootView, id);
      if (svgaCarPlay == null) {
        break missingId;
      }

      return new LayoutCarDetailBinding((RelativeLayout) rootView, animRootRl, avCarHigh,
          previewAnimCloseIv, svgaCarPlay);
    }
    // Reached only through a break, with id holding the missing view's id; the message reports
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
