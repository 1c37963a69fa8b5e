/*
 * Holds typed references to the views of the layout_max_mic layout. inflate builds the tree and
 * passes it to bind. bind finds the four child views in order and throws a NullPointerException
 * naming the first missing id, so no binding exists with a null field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AnimationView;

public final class LayoutMaxMicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * One of two AnimationView children; waveAnimation is the other, and each is looked up under its
   * own id.
   */
  @NonNull
  public final AnimationView animationView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final AnimationView waveAnimation;

  /**
   * Stores the views as passed; the only checks are in bind, so other callers must supply real
   * views themselves.
   */
  public LayoutMaxMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationView animationView, @NonNull ImageView avatar, @NonNull ImageView muteImage,
      @NonNull AnimationView waveAnimation) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.avatar = avatar;
    this.muteImage = muteImage;
    this.waveAnimation = waveAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaxMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaxMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root for that parent; the
    // attach step below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_max_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaxMicBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that came back null.
    int id;
    // A failed lookup breaks out of this block to the single throw after it, so lookups after the
    // first missing view never run.
    missingId: {
      id = R.id.animation_view;
      AnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mute_image;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.wave_animation;
      AnimationView waveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (waveAnimation == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutMaxMicBinding((ConstraintLayout) rootView, animationView, avatar, muteImage,
          waveAnimation);
    }
    // For example, if mute_image is absent, the message ends with
    // com.bravatro.hanhan:id/mute_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
