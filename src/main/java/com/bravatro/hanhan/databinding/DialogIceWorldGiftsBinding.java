/*
 * Binds the dialog_ice_world_gifts layout, whose ConstraintLayout root must contain a single
 * looked-up view, the guideline previewLine. Inflation always happens detached and then calls
 * bind. bind throws a NullPointerException naming the id when that guideline is absent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogIceWorldGiftsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline previewLine;

  public DialogIceWorldGiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline previewLine) {
    this.rootView = rootView;
    this.previewLine = previewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIceWorldGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIceWorldGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, because attaching here would return the parent instead of this
    // root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_ice_world_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIceWorldGiftsBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.previewLine;
      Guideline previewLine = ViewBindings.findChildViewById(rootView, id);
      if (previewLine == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new DialogIceWorldGiftsBinding((ConstraintLayout) rootView, previewLine);
    }
    // Only one lookup exists, so id is always R.id.previewLine here and the message names that
    // guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
