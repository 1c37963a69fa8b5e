/*
 * Binds the hunting-ground rank dialog layout, exposing its ConstraintLayout root and twenty-two
 * child views as public final fields: six Guidelines, four TextViews, four AppCompatTextViews,
 * three AppCompatImageViews, a ShapeableImageView, a LinearLayoutCompat, a RecyclerView, a
 * SmartRefreshLayout and a Space. Both inflate overloads build the tree from
 * R.layout.dialog_hunting_ground_rank and pass its root to bind. bind resolves each id in a fixed
 * order and either returns an instance whose fields are all non-null or throws, naming the first
 * missing id. The fields are final, so an instance is bound to one view tree for its whole life.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public final class DialogHuntingGroundRankBinding implements ViewBinding {
  /**
   * The object bind received, kept only after its cast to ConstraintLayout succeeded; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatImageView closeIv;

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
  public final AppCompatImageView mineBgIv;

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
  public final AppCompatTextView rankNumTv;

  @NonNull
  public final Guideline rankStart;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppCompatTextView successTv;

  @NonNull
  public final Space titleTopSpace;

  /**
   * Assigns each argument to the field of the same name without checks. Many parameters share a
   * type, six of them Guideline, so a swapped pair in the call at the end of bind still compiles
   * but wires the wrong view to a field.
   */
  public DialogHuntingGroundRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarIv, @NonNull AppCompatImageView bgIv,
      @NonNull AppCompatImageView closeIv, @NonNull Guideline countStart,
      @NonNull TextView countTv, @NonNull Guideline getStart, @NonNull TextView getTv,
      @NonNull AppCompatTextView getValueTv, @NonNull AppCompatImageView mineBgIv,
      @NonNull Guideline nameEndLine, @NonNull LinearLayoutCompat nameLL,
      @NonNull Guideline nameStart, @NonNull Guideline nameStartLine, @NonNull TextView nameTv,
      @NonNull AppCompatTextView nicknameTv, @NonNull AppCompatTextView rankNumTv,
      @NonNull Guideline rankStart, @NonNull TextView rankTv, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout refresh, @NonNull AppCompatTextView successTv,
      @NonNull Space titleTopSpace) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.bgIv = bgIv;
    this.closeIv = closeIv;
    this.countStart = countStart;
    this.countTv = countTv;
    this.getStart = getStart;
    this.getTv = getTv;
    this.getValueTv = getValueTv;
    this.mineBgIv = mineBgIv;
    this.nameEndLine = nameEndLine;
    this.nameLL = nameLL;
    this.nameStart = nameStart;
    this.nameStartLine = nameStartLine;
    this.nameTv = nameTv;
    this.nicknameTv = nicknameTv;
    this.rankNumTv = rankNumTv;
    this.rankStart = rankStart;
    this.rankTv = rankTv;
    this.rcv = rcv;
    this.refresh = refresh;
    this.successTv = successTv;
    this.titleTopSpace = titleTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuntingGroundRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params derived from its
    // XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuntingGroundRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the layout's own root instead of parent;
    // parent is passed only so the inflater can create matching layout params.
    View root = inflater.inflate(R.layout.dialog_hunting_ground_rank, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuntingGroundRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's id; falling
    // through to the return means all twenty-two views were found.
    missingId: {
      id = R.id.avatarIv;
      // findChildViewById is generic, so the expected type comes from this variable; if the layout
      // puts an incompatible class under this id, the assignment throws ClassCastException instead
      // of breaking out.
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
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
      // Some text views are typed AppCompatTextView and others plain TextView; each declared type
      // must be the layout's class for that id or a superclass of it.
      AppCompatTextView getValueTv = ViewBindings.findChildViewById(rootView, id);
      if (getValueTv == null) {
        break missingId;
      }

      id = R.id.mineBgIv;
      AppCompatImageView mineBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mineBgIv == null) {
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

      id = R.id.successTv;
      AppCompatTextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      id = R.id.titleTopSpace;
      Space titleTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleTopSpace == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout. The argument
      // order must follow the constructor's parameter list.
      return new DialogHuntingGroundRankBinding((ConstraintLayout) rootView, avatarIv, bgIv,
          closeIv, countStart, countTv, getStart, getTv, getValueTv, mineBgIv, nameEndLine, nameLL,
          nameStart, nameStartLine, nameTv, nicknameTv, rankNumTv, rankStart, rankTv, rcv, refresh,
          successTv, titleTopSpace);
    }
    // Reached only by a break. For example, if both nameTv and rcv are absent, the block stops at
    // nameTv, so rcv is never looked up and only nameTv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
