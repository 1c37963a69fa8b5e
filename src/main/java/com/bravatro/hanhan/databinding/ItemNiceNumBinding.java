/*
 * Wraps the item_nice_num layout, giving typed access to a background image view and two text
 * views under a ConstraintLayout root. inflate creates the tree, and bind looks up bgIv, numTv and
 * priceTv in that order. The binding is constructed only when all three are found. Otherwise the
 * first missing view is named in a NullPointerException.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemNiceNumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Holds views that bind has already resolved. A direct caller must pass views from the same root
   * for the fields to stay consistent.
   */
  public ItemNiceNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull TextView numTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.numTv = numTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens detached. The view is added to parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_nice_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceNumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the error code below, with id left at the view
    // that was missing.
    missingId: {
      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // All three views were found. The root must be a ConstraintLayout or this cast throws.
      return new ItemNiceNumBinding((ConstraintLayout) rootView, bgIv, numTv, priceTv);
    }
    // Converts the missing int ID to its resource name for the error message, for example when
    // priceTv is absent after bgIv and numTv were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
