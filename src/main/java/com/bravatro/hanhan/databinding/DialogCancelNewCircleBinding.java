/*
 * Wraps the dialog_cancel_new_circle layout. inflate builds the view tree, and bind looks up its
 * three text views by id and passes them, with the CardView root, to the constructor. Callers can
 * inflate a fresh tree or bind one they already hold. Both paths end in bind, so the same
 * missing-view check applies to each.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogCancelNewCircleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvCircleCancel;

  @NonNull
  public final TextView tvCircleHint;

  @NonNull
  public final TextView tvCircleSave;

  public DialogCancelNewCircleBinding(@NonNull CardView rootView,
      @NonNull TextView tvCircleCancel, @NonNull TextView tvCircleHint,
      @NonNull TextView tvCircleSave) {
    this.rootView = rootView;
    this.tvCircleCancel = tvCircleCancel;
    this.tvCircleHint = tvCircleHint;
    this.tvCircleSave = tvCircleSave;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelNewCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelNewCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_new_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelNewCircleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_circle_cancel;
      TextView tvCircleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleCancel == null) {
        break missingId;
      }

      id = R.id.tv_circle_hint;
      TextView tvCircleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleHint == null) {
        break missingId;
      }

      id = R.id.tv_circle_save;
      TextView tvCircleSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleSave == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast expects the layout's root element to
      // be a CardView.
      return new DialogCancelNewCircleBinding((CardView) rootView, tvCircleCancel, tvCircleHint,
          tvCircleSave);
    }
    // id still holds the value set just before the failed lookup. For example, if only the hint
    // view is absent it is R.id.tv_circle_hint, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
