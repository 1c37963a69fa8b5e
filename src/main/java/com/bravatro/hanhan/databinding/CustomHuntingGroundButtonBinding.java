/*
 * Binds the custom_hunting_ground_button layout. Its views are inflated into a parent supplied by
 * the caller, and that parent becomes rootView. bind needs four children: background and leaf
 * images, a guideline and a number label. It builds the binding only after all four are found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class CustomHuntingGroundButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView bgIv;

  /**
   * A Guideline is a view as well, so it is found by id like the others, and a missing one makes
   * bind fail in the same way.
   */
  @NonNull
  public final Guideline bottomLine;

  @NonNull
  public final ImageView leafIv;

  @NonNull
  public final TextView numberTv;

  public CustomHuntingGroundButtonBinding(@NonNull View rootView, @NonNull ImageView bgIv,
      @NonNull Guideline bottomLine, @NonNull ImageView leafIv, @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.bottomLine = bottomLine;
    this.leafIv = leafIv;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHuntingGroundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are attached into this parent and bound from it, so a null parent is rejected up
    // front with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_hunting_ground_button, parent);
    // Passing the parent means every lookup searches the parent's whole set of children, not only
    // the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static CustomHuntingGroundButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bgIv;
      // The order of lookups decides which id is reported: with both bgIv and leafIv absent, the
      // error names bgIv, because it is checked first.
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.leafIv;
      ImageView leafIv = ViewBindings.findChildViewById(rootView, id);
      if (leafIv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      return new CustomHuntingGroundButtonBinding(rootView, bgIv, bottomLine, leafIv, numberTv);
    }
    // Converts the id to its resource name, for example com.bravatro.hanhan:id/numberTv, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
