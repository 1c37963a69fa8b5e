/*
 * Binds the hunting-ground log dialog layout, exposing its ConstraintLayout root and eleven child
 * views as public final fields, among them a RecyclerView, a SmartRefreshLayout and three
 * Guideline and TextView pairs. Both inflate overloads build the tree from
 * R.layout.dialog_hunting_ground_log and pass its root to bind. bind looks up every required id in
 * a fixed order and either returns an instance with all fields non-null or throws, naming the
 * first id it could not find. Every field is final, so a binding stays tied to the one view tree
 * it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public final class DialogHuntingGroundLogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, stored only after the cast to
   * ConstraintLayout has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline animStart;

  @NonNull
  public final TextView animTv;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Guideline resultStart;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final Guideline timeStart;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final Space titleTopSpace;

  /**
   * Stores each argument as given with no null checks; bind is the path that guarantees every
   * argument is non-null.
   */
  public DialogHuntingGroundLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline animStart, @NonNull TextView animTv, @NonNull AppCompatImageView bgIv,
      @NonNull AppCompatImageView closeIv, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout refresh, @NonNull Guideline resultStart,
      @NonNull TextView resultTv, @NonNull Guideline timeStart, @NonNull TextView timeTv,
      @NonNull Space titleTopSpace) {
    this.rootView = rootView;
    this.animStart = animStart;
    this.animTv = animTv;
    this.bgIv = bgIv;
    this.closeIv = closeIv;
    this.rcv = rcv;
    this.refresh = refresh;
    this.resultStart = resultStart;
    this.resultTv = resultTv;
    this.timeStart = timeStart;
    this.timeTv = timeTv;
    this.titleTopSpace = titleTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuntingGroundLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means attributes on the XML root that need a container, such as
    // its layout params, are not applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuntingGroundLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so this call returns the layout's own
    // root rather than parent; parent is still passed so the inflater can build layout params for
    // that container type.
    View root = inflater.inflate(R.layout.dialog_hunting_ground_log, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuntingGroundLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id;
    // reaching the return means all eleven views were found.
    missingId: {
      id = R.id.animStart;
      Guideline animStart = ViewBindings.findChildViewById(rootView, id);
      if (animStart == null) {
        break missingId;
      }

      id = R.id.animTv;
      TextView animTv = ViewBindings.findChildViewById(rootView, id);
      if (animTv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.resultStart;
      Guideline resultStart = ViewBindings.findChildViewById(rootView, id);
      if (resultStart == null) {
        break missingId;
      }

      id = R.id.resultTv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.timeStart;
      Guideline timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTopSpace;
      Space titleTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleTopSpace == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogHuntingGroundLogBinding((ConstraintLayout) rootView, animStart, animTv, bgIv,
          closeIv, rcv, refresh, resultStart, resultTv, timeStart, timeTv, titleTopSpace);
    }
    // Reached only by a break. Lookups run in the order above, so if both bgIv and rcv are absent,
    // id holds bgIv's id and only bgIv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
