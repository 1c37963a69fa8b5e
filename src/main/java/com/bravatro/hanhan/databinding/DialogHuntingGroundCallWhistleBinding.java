/*
 * Holds typed references to the 11 child views of the dialog_hunting_ground_call_whistle layout
 * and its ConstraintLayout root. The inflate overloads inflate that layout and hand the root to
 * bind. bind looks up each id in a fixed order and calls the constructor only when all of them are
 * found; otherwise it throws with the name of the first missing id. The references are final and
 * never change after construction.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogHuntingGroundCallWhistleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final Space btnTopSpace;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView confirmIv;

  @NonNull
  public final TextView exchangeNumTv;

  @NonNull
  public final Space exchangeTopSpace;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn. Its field gives access to the
   * position other views are constrained to, and changing that position moves those views.
   */
  @NonNull
  public final Guideline midLine;

  /**
   * A nested ConstraintLayout inside the root. Its children other than those bound here are not
   * reachable through this object.
   */
  @NonNull
  public final ConstraintLayout resultCon;

  @NonNull
  public final AppCompatImageView resultIv;

  @NonNull
  public final Space titleTopSpace;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Stores the given references without checking them, so passing nulls or foreign views here is
   * not caught.
   */
  public DialogHuntingGroundCallWhistleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull Space btnTopSpace,
      @NonNull AppCompatImageView cancelIv, @NonNull AppCompatImageView confirmIv,
      @NonNull TextView exchangeNumTv, @NonNull Space exchangeTopSpace, @NonNull Guideline midLine,
      @NonNull ConstraintLayout resultCon, @NonNull AppCompatImageView resultIv,
      @NonNull Space titleTopSpace, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.btnTopSpace = btnTopSpace;
    this.cancelIv = cancelIv;
    this.confirmIv = confirmIv;
    this.exchangeNumTv = exchangeNumTv;
    this.exchangeTopSpace = exchangeTopSpace;
    this.midLine = midLine;
    this.resultCon = resultCon;
    this.resultIv = resultIv;
    this.titleTopSpace = titleTopSpace;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuntingGroundCallWhistleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is then called on it. The
   * root is always inflated detached and added afterwards.
   */
  @NonNull
  public static DialogHuntingGroundCallWhistleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hunting_ground_call_whistle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuntingGroundCallWhistleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The lookup order decides which id is reported. If both cancelIv and titleTv are absent, the
    // error names cancelIv, because it is checked first.
    missingId: {
      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.btnTopSpace;
      Space btnTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnTopSpace == null) {
        break missingId;
      }

      id = R.id.cancelIv;
      AppCompatImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.confirmIv;
      AppCompatImageView confirmIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.exchangeNumTv;
      TextView exchangeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNumTv == null) {
        break missingId;
      }

      id = R.id.exchangeTopSpace;
      Space exchangeTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTopSpace == null) {
        break missingId;
      }

      id = R.id.midLine;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.resultCon;
      ConstraintLayout resultCon = ViewBindings.findChildViewById(rootView, id);
      if (resultCon == null) {
        break missingId;
      }

      id = R.id.resultIv;
      AppCompatImageView resultIv = ViewBindings.findChildViewById(rootView, id);
      if (resultIv == null) {
        break missingId;
      }

      id = R.id.titleTopSpace;
      Space titleTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleTopSpace == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only after all 11 lookups succeed. The cast throws a ClassCastException if the given
      // root is not a ConstraintLayout.
      return new DialogHuntingGroundCallWhistleBinding((ConstraintLayout) rootView, bgIv,
          btnTopSpace, cancelIv, confirmIv, exchangeNumTv, exchangeTopSpace, midLine, resultCon,
          resultIv, titleTopSpace, titleTv);
    }
    // getResourceName gives the package:id/entry form of the failing id, which makes the thrown
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
