/*
 * Binds the four children of the dialog_game_matching_tip layout, a LinearLayout and three
 * AppCompatTextViews, to final fields. inflate builds the tree and passes its root to bind. bind
 * resolves bottom, negative_btn, positive_btn and title in that order and constructs the binding
 * only after all four are found. Otherwise it throws a NullPointerException naming the first
 * absent ID.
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

public final class DialogGameMatchingTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AppCompatTextView negativeBtn;

  @NonNull
  public final AppCompatTextView positiveBtn;

  @NonNull
  public final AppCompatTextView title;

  public DialogGameMatchingTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull AppCompatTextView negativeBtn,
      @NonNull AppCompatTextView positiveBtn, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameMatchingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameMatchingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The addView below attaches
    // the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_matching_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameMatchingTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // If, say, positive_btn is absent, bottom and negative_btn are found, the break leaves id at
    // R.id.positive_btn, and the exception reports that resource name.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The snake_case layout IDs map to the camelCase fields negativeBtn and positiveBtn only
      // through these lookups, so both places must change together.
      id = R.id.negative_btn;
      AppCompatTextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      AppCompatTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // If more than one descendant carries this ID, the lookup returns whichever view the
      // hierarchy search reaches first.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogGameMatchingTipBinding((ConstraintLayout) rootView, bottom, negativeBtn,
          positiveBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
