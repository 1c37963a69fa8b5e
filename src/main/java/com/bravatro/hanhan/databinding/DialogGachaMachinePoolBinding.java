/*
 * Binds the seven children of the dialog_gacha_machine_pool layout to final fields; one is a
 * RecyclerView and one is a ConstraintLayout Guideline. inflate builds the view tree and hands its
 * root to bind. bind resolves each child by ID and constructs the binding only after every child
 * has been found. A layout missing any of them fails with a NullPointerException that names the
 * first absent ID.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogGachaMachinePoolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView againTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView cancelTv;

  /**
   * Typed as plain View, so bind accepts any view class under this ID and only checks that a view
   * exists.
   */
  @NonNull
  public final View closeView;

  /**
   * A Guideline is a ConstraintLayout helper but is still a View, so bind finds it by ID the same
   * way as the visible children.
   */
  @NonNull
  public final Guideline midLine;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView totalTv;

  public DialogGachaMachinePoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView againTv, @NonNull ImageView bgIv, @NonNull TextView cancelTv,
      @NonNull View closeView, @NonNull Guideline midLine, @NonNull RecyclerView rcv,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.againTv = againTv;
    this.bgIv = bgIv;
    this.cancelTv = cancelTv;
    this.closeView = closeView;
    this.midLine = midLine;
    this.rcv = rcv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGachaMachinePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGachaMachinePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching is done by the
    // addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gacha_machine_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGachaMachinePoolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each break jumps past the return with id left at the lookup that failed. For instance, if
    // rcv is absent, againTv through midLine are found, the break fires with id equal to R.id.rcv,
    // and the exception below reports that name.
    missingId: {
      id = R.id.againTv;
      TextView againTv = ViewBindings.findChildViewById(rootView, id);
      if (againTv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.midLine;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root of the layout is not a ConstraintLayout.
      return new DialogGachaMachinePoolBinding((ConstraintLayout) rootView, againTv, bgIv, cancelTv,
          closeView, midLine, rcv, totalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
