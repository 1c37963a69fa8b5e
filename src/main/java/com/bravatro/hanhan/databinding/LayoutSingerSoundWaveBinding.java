/*
 * Binds a RelativeLayout holding a singer avatar image and an SVGA image view. inflate creates the
 * layout and passes the root to bind. bind finds the avatar first, then the SVGA view, and throws
 * naming the first id not found; otherwise it returns a holder with both set.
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
import com.bravatro.hanhan.common.svga.RvSVGAImageView;

public final class LayoutSingerSoundWaveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSingerAvatar;

  /**
   * An app-specific view type, found by id the same way as the ImageView.
   */
  @NonNull
  public final RvSVGAImageView svgaSoundWave;

  public LayoutSingerSoundWaveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSingerAvatar, @NonNull RvSVGAImageView svgaSoundWave) {
    this.rootView = rootView;
    this.ivSingerAvatar = ivSingerAvatar;
    this.svgaSoundWave = svgaSoundWave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingerSoundWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingerSoundWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params. Attachment happens below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_singer_sound_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingerSoundWaveBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // If the avatar is missing, the SVGA view is never searched and id still holds
    // iv_singer_avatar when the error is built.
    missingId: {
      id = R.id.iv_singer_avatar;
      ImageView ivSingerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerAvatar == null) {
        break missingId;
      }

      id = R.id.svga_sound_wave;
      RvSVGAImageView svgaSoundWave = ViewBindings.findChildViewById(rootView, id);
      if (svgaSoundWave == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new LayoutSingerSoundWaveBinding((RelativeLayout) rootView, ivSingerAvatar,
          svgaSoundWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
