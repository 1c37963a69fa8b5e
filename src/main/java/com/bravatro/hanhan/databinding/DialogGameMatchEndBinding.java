/*
 * Binds the three children of the dialog_game_match_end layout, a LinearLayout and two
 * AppCompatTextViews, to final fields. inflate creates the view tree and hands its root to bind.
 * bind resolves each child by ID and constructs the binding only when all three exist. A layout
 * lacking one of them throws a NullPointerException naming the first absent ID.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogGameMatchEndBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AppCompatTextView closeMatch;

  @NonNull
  public final AppCompatTextView keepMatch;

  public DialogGameMatchEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull AppCompatTextView closeMatch,
      @NonNull AppCompatTextView keepMatch) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.closeMatch = closeMatch;
    this.keepMatch = keepMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameMatchEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameMatchEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_match_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameMatchEndBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // If keep_match is absent, bottom and close_match are found first, id stays at
    // R.id.keep_match, and that name ends up in the exception message.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The layout IDs are snake_case (close_match, keep_match) while the fields are camelCase.
      // The mapping between the two exists only in these lookups, so renaming an ID in the layout
      // requires changing it here as well.
      id = R.id.close_match;
      AppCompatTextView closeMatch = ViewBindings.findChildViewById(rootView, id);
      if (closeMatch == null) {
        break missingId;
      }

      id = R.id.keep_match;
      AppCompatTextView keepMatch = ViewBindings.findChildViewById(rootView, id);
      if (keepMatch == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogGameMatchEndBinding((ConstraintLayout) rootView, bottom, closeMatch,
          keepMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
