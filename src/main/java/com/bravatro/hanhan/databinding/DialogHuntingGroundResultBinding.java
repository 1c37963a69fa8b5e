/*
 * Binds the hunting-ground result dialog layout, exposing its ConstraintLayout root and eleven
 * child views as public final fields: four Space views, four AppCompatImageViews and three
 * AppCompatTextViews. Both inflate overloads build the tree from
 * R.layout.dialog_hunting_ground_result and pass its root to bind. bind looks up every id in a
 * fixed order and either returns an instance with all fields non-null or throws, naming the first
 * missing id. Fields are final, so an instance always refers to the tree it was built from.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogHuntingGroundResultBinding implements ViewBinding {
  /**
   * Holds the object bind received, after its cast to ConstraintLayout succeeded; getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space amountTopSpace;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatImageView getIv;

  @NonNull
  public final Space getIvTopSpace;

  @NonNull
  public final AppCompatTextView giftEndTv;

  @NonNull
  public final AppCompatImageView giftIv;

  @NonNull
  public final AppCompatTextView giftStartTv;

  @NonNull
  public final Space giftTopSpace;

  @NonNull
  public final AppCompatImageView goldIv;

  @NonNull
  public final Space resultTopSpace;

  /**
   * Copies each argument into its field with no null checks; bind is what ensures none is null.
   * Four parameters are Space and four are AppCompatImageView, so swapping two of the same type
   * still compiles but binds the wrong view.
   */
  public DialogHuntingGroundResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space amountTopSpace, @NonNull AppCompatTextView amountTv,
      @NonNull AppCompatImageView bgIv, @NonNull AppCompatImageView getIv,
      @NonNull Space getIvTopSpace, @NonNull AppCompatTextView giftEndTv,
      @NonNull AppCompatImageView giftIv, @NonNull AppCompatTextView giftStartTv,
      @NonNull Space giftTopSpace, @NonNull AppCompatImageView goldIv,
      @NonNull Space resultTopSpace) {
    this.rootView = rootView;
    this.amountTopSpace = amountTopSpace;
    this.amountTv = amountTv;
    this.bgIv = bgIv;
    this.getIv = getIv;
    this.getIvTopSpace = getIvTopSpace;
    this.giftEndTv = giftEndTv;
    this.giftIv = giftIv;
    this.giftStartTv = giftStartTv;
    this.giftTopSpace = giftTopSpace;
    this.goldIv = goldIv;
    this.resultTopSpace = resultTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuntingGroundResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root attributes that depend on a container, such as layout params, are not
    // applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuntingGroundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout's own root is returned rather than parent;
    // parent only lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.dialog_hunting_ground_result, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuntingGroundResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the missing view's id; reaching the
    // return means all eleven views were found.
    missingId: {
      id = R.id.amountTopSpace;
      // The generic lookup takes its type from this variable, so an incompatible view class under
      // this id throws ClassCastException here rather than breaking out.
      Space amountTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (amountTopSpace == null) {
        break missingId;
      }

      id = R.id.amountTv;
      AppCompatTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.getIv;
      AppCompatImageView getIv = ViewBindings.findChildViewById(rootView, id);
      if (getIv == null) {
        break missingId;
      }

      id = R.id.getIvTopSpace;
      Space getIvTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (getIvTopSpace == null) {
        break missingId;
      }

      id = R.id.giftEndTv;
      AppCompatTextView giftEndTv = ViewBindings.findChildViewById(rootView, id);
      if (giftEndTv == null) {
        break missingId;
      }

      id = R.id.giftIv;
      AppCompatImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.giftStartTv;
      AppCompatTextView giftStartTv = ViewBindings.findChildViewById(rootView, id);
      if (giftStartTv == null) {
        break missingId;
      }

      id = R.id.giftTopSpace;
      Space giftTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (giftTopSpace == null) {
        break missingId;
      }

      id = R.id.goldIv;
      AppCompatImageView goldIv = ViewBindings.findChildViewById(rootView, id);
      if (goldIv == null) {
        break missingId;
      }

      id = R.id.resultTopSpace;
      Space resultTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (resultTopSpace == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogHuntingGroundResultBinding((ConstraintLayout) rootView, amountTopSpace,
          amountTv, bgIv, getIv, getIvTopSpace, giftEndTv, giftIv, giftStartTv, giftTopSpace, goldIv,
          resultTopSpace);
    }
    // Reached only by a break. If giftIv and goldIv are both absent, giftIv is checked first, so
    // id holds its id and only giftIv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
