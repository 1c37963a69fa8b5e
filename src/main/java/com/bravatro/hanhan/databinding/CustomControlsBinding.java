/*
 * Binds the custom_controls layout, whose views are inflated directly into a parent the caller
 * supplies. That parent then serves as the binding's root. bind requires five children: two time
 * labels, play and pause images, and a DefTimeBar progress bar. The binding is built only once all
 * five are found; otherwise bind throws, naming the first absent id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.DefTimeBar;

public final class CustomControlsBinding implements ViewBinding {
  /**
   * When created through inflate, this is the caller's parent rather than a view from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefTimeBar exoProgress;

  public CustomControlsBinding(@NonNull View rootView, @NonNull TextView exoDuration,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are attached straight into it and bound
    // from it. This check makes a null parent fail with a named exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to the parent, so calling it twice on one parent adds a
    // second set of children carrying the same ids.
    inflater.inflate(R.layout.custom_controls, parent);
    // Binding the parent means lookups search everything under it, including views it held before
    // this inflation.
    return bind(parent);
  }

  @NonNull
  public static CustomControlsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The progress bar must be the project's DefTimeBar; a view of another type at this id
      // throws ClassCastException on assignment.
      DefTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      return new CustomControlsBinding(rootView, exoDuration, exoPause, exoPlay, exoPosition,
          exoProgress);
    }
    // The message carries the resource name rather than the number, for example
    // com.bravatro.hanhan:id/exo_play when the play image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
