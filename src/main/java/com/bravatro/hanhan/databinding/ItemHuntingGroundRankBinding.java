/*
 * Holds direct references to the seventeen child views of the `item_hunting_ground_rank` layout:
 * an avatar, name, nickname, rank, count and value texts, a rank icon, and the guidelines that
 * position them. Callers reach the views through the `inflate` or `bind` factories. `inflate`
 * builds the layout and then hands its root to `bind`. `bind` looks up each child by id, in field
 * order, and builds the instance only when every one is found. Otherwise it throws, naming the
 * first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

/**
 * Immutable holder: all references are fixed at construction, so a recycled item view keeps the
 * same binding.
 */
public final class ItemHuntingGroundRankBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by `getRoot`; `bind` requires it to be a
   * `ConstraintLayout`.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarIv;

  /**
   * Guidelines are kept only because they carry ids in the layout; they hold no data.
   */
  @NonNull
  public final Guideline countStart;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final Guideline getStart;

  @NonNull
  public final TextView getTv;

  @NonNull
  public final AppCompatTextView getValueTv;

  @NonNull
  public final Guideline nameEndLine;

  @NonNull
  public final LinearLayoutCompat nameLL;

  @NonNull
  public final Guideline nameStart;

  @NonNull
  public final Guideline nameStartLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatTextView nicknameTv;

  @NonNull
  public final AppCompatImageView rankIv;

  @NonNull
  public final AppCompatTextView rankNumTv;

  @NonNull
  public final Guideline rankStart;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final AppCompatTextView successTv;

  /**
   * Takes already-resolved views; callers normally go through `bind`, which guarantees none of
   * them is null.
   */
  public ItemHuntingGroundRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarIv, @NonNull Guideline countStart,
      @NonNull TextView countTv, @NonNull Guideline getStart, @NonNull TextView getTv,
      @NonNull AppCompatTextView getValueTv, @NonNull Guideline nameEndLine,
      @NonNull LinearLayoutCompat nameLL, @NonNull Guideline nameStart,
      @NonNull Guideline nameStartLine, @NonNull TextView nameTv,
      @NonNull AppCompatTextView nicknameTv, @NonNull AppCompatImageView rankIv,
      @NonNull AppCompatTextView rankNumTv, @NonNull Guideline rankStart,
      @NonNull TextView rankTv, @NonNull AppCompatTextView successTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.countStart = countStart;
    this.countTv = countTv;
    this.getStart = getStart;
    this.getTv = getTv;
    this.getValueTv = getValueTv;
    this.nameEndLine = nameEndLine;
    this.nameLL = nameLL;
    this.nameStart = nameStart;
    this.nameStartLine = nameStartLine;
    this.nameTv = nameTv;
    this.nicknameTv = nicknameTv;
    this.rankIv = rankIv;
    this.rankNumTv = rankNumTv;
    this.rankStart = rankStart;
    this.rankTv = rankTv;
    this.successTv = successTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuntingGroundRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuntingGroundRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root receives layout params from it, but never attaches here;
    // attaching is done below so that `bind` always runs on the inflated root itself.
    View root = inflater.inflate(R.layout.item_hunting_ground_rank, parent, false);
    if (attachToParent) {
      // A null parent with `attachToParent` true throws a `NullPointerException` here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuntingGroundRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: each failed lookup breaks out with `id` still holding the id that was
    // missing, so the throw below can name it. Lookups search `rootView`'s descendants, and a view
    // of the wrong class fails with a `ClassCastException` at assignment rather than a break.
    missingId: {
      id = R.id.avatarIv;
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.countStart;
      Guideline countStart = ViewBindings.findChildViewById(rootView, id);
      if (countStart == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.getStart;
      Guideline getStart = ViewBindings.findChildViewById(rootView, id);
      if (getStart == null) {
        break missingId;
      }

      id = R.id.getTv;
      TextView getTv = ViewBindings.findChildViewById(rootView, id);
      if (getTv == null) {
        break missingId;
      }

      id = R.id.getValueTv;
      AppCompatTextView getValueTv = ViewBindings.findChildViewById(rootView, id);
      if (getValueTv == null) {
        break missingId;
      }

      id = R.id.nameEndLine;
      Guideline nameEndLine = ViewBindings.findChildViewById(rootView, id);
      if (nameEndLine == null) {
        break missingId;
      }

      id = R.id.nameLL;
      LinearLayoutCompat nameLL = ViewBindings.findChildViewById(rootView, id);
      if (nameLL == null) {
        break missingId;
      }

      id = R.id.nameStart;
      Guideline nameStart = ViewBindings.findChildViewById(rootView, id);
      if (nameStart == null) {
        break missingId;
      }

      id = R.id.nameStartLine;
      Guideline nameStartLine = ViewBindings.findChildViewById(rootView, id);
      if (nameStartLine == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      AppCompatTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.rankIv;
      AppCompatImageView rankIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.rankNumTv;
      AppCompatTextView rankNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNumTv == null) {
        break missingId;
      }

      id = R.id.rankStart;
      Guideline rankStart = ViewBindings.findChildViewById(rootView, id);
      if (rankStart == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.successTv;
      AppCompatTextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast fails if the layout's root is
      // not a `ConstraintLayout`.
      return new ItemHuntingGroundRankBinding((ConstraintLayout) rootView, avatarIv, countStart,
          countTv, getStart, getTv, getValueTv, nameEndLine, nameLL, nameStart, nameStartLine,
          nameTv, nicknameTv, rankIv, rankNumTv, rankStart, rankTv, successTv);
    }
    // Turns the numeric id into its resource name, so the message shows the view's name rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
