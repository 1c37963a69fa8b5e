/*
 * Holds the inflated hunting-ground log item layout: a ConstraintLayout root and nine children.
 * They form three groups, anim, result and time, and each group has a start Guideline and a title
 * TextView; the anim group adds an image, while the result and time groups each add an
 * AppCompatTextView. inflate builds the tree detached and delegates to bind. bind resolves each
 * child by id and either returns a fully populated binding or throws, naming the first id it could
 * not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemHuntingGroundLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animIv;

  @NonNull
  public final Guideline animStart;

  @NonNull
  public final TextView animTitleTv;

  @NonNull
  public final Guideline resultStart;

  @NonNull
  public final TextView resultTitleTv;

  @NonNull
  public final AppCompatTextView resultTv;

  @NonNull
  public final Guideline timeStart;

  @NonNull
  public final TextView timeTitleTv;

  @NonNull
  public final AppCompatTextView timeTv;

  public ItemHuntingGroundLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animIv, @NonNull Guideline animStart,
      @NonNull TextView animTitleTv, @NonNull Guideline resultStart,
      @NonNull TextView resultTitleTv, @NonNull AppCompatTextView resultTv,
      @NonNull Guideline timeStart, @NonNull TextView timeTitleTv,
      @NonNull AppCompatTextView timeTv) {
    this.rootView = rootView;
    this.animIv = animIv;
    this.animStart = animStart;
    this.animTitleTv = animTitleTv;
    this.resultStart = resultStart;
    this.resultTitleTv = resultTitleTv;
    this.resultTv = resultTv;
    this.timeStart = timeStart;
    this.timeTitleTv = timeTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuntingGroundLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuntingGroundLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so bind always sees the inflated item
    // root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_hunting_ground_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuntingGroundLogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so breaking out leaves it pointing at the
    // view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.animIv;
      AppCompatImageView animIv = ViewBindings.findChildViewById(rootView, id);
      if (animIv == null) {
        break missingId;
      }

      id = R.id.animStart;
      Guideline animStart = ViewBindings.findChildViewById(rootView, id);
      if (animStart == null) {
        break missingId;
      }

      id = R.id.animTitleTv;
      TextView animTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (animTitleTv == null) {
        break missingId;
      }

      id = R.id.resultStart;
      Guideline resultStart = ViewBindings.findChildViewById(rootView, id);
      if (resultStart == null) {
        break missingId;
      }

      id = R.id.resultTitleTv;
      TextView resultTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleTv == null) {
        break missingId;
      }

      id = R.id.resultTv;
      AppCompatTextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.timeStart;
      Guideline timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.timeTitleTv;
      TextView timeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached after nine successful lookups; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ItemHuntingGroundLogBinding((ConstraintLayout) rootView, animIv, animStart,
          animTitleTv, resultStart, resultTitleTv, resultTv, timeStart, timeTitleTv, timeTv);
    }
    // The failure is a NullPointerException carrying the resource name. For example, a layout
    // lacking timeTv fails with a message ending in id/timeTv, after the eight earlier views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
