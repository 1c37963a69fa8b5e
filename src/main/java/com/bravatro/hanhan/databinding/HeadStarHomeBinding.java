/*
 * Wraps the head_star_home layout, a ConstraintLayout root holding two Banner views, seven
 * AppCompatImageViews, a RecyclerView and three Guidelines. Both inflate overloads end in bind.
 * bind resolves the thirteen views in a fixed order with ViewBindings.findChildViewById. It either
 * returns a binding holding all thirteen or throws for the first one missing. Every field is
 * final, so a binding keeps the same views and getRoot returns the same root for its whole life.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.youth.banner.Banner;

public final class HeadStarHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView blindDateRoomIv;

  @NonNull
  public final AppCompatImageView chatHallIv;

  @NonNull
  public final AppCompatImageView femaleRoomIv;

  @NonNull
  public final AppCompatImageView guessIv;

  @NonNull
  public final AppCompatImageView maleRoomIv;

  @NonNull
  public final AppCompatImageView recommendIv;

  @NonNull
  public final Banner roomBanner;

  /**
   * Guidelines are ConstraintLayout helpers, but bind treats them like any other view, so a layout
   * without them fails to bind.
   */
  @NonNull
  public final Guideline start1Line;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final AppCompatImageView togetherIv;

  @NonNull
  public final RecyclerView togetherRcv;

  @NonNull
  public final Guideline topLine;

  /**
   * The constructor stores the views it is given without checking them, so callers other than bind
   * must pass the matching views from the same tree.
   */
  public HeadStarHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatImageView blindDateRoomIv, @NonNull AppCompatImageView chatHallIv,
      @NonNull AppCompatImageView femaleRoomIv, @NonNull AppCompatImageView guessIv,
      @NonNull AppCompatImageView maleRoomIv, @NonNull AppCompatImageView recommendIv,
      @NonNull Banner roomBanner, @NonNull Guideline start1Line, @NonNull Guideline startLine,
      @NonNull AppCompatImageView togetherIv, @NonNull RecyclerView togetherRcv,
      @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.blindDateRoomIv = blindDateRoomIv;
    this.chatHallIv = chatHallIv;
    this.femaleRoomIv = femaleRoomIv;
    this.guessIv = guessIv;
    this.maleRoomIv = maleRoomIv;
    this.recommendIv = recommendIv;
    this.roomBanner = roomBanner;
    this.start1Line = start1Line;
    this.startLine = startLine;
    this.togetherIv = togetherIv;
    this.togetherRcv = togetherRcv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadStarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until the caller attaches
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadStarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only provides layout params; attaching is
    // handled separately just below.
    View root = inflater.inflate(R.layout.head_star_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadStarHomeBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if the layout lacked togetherRcv, the first eleven lookups succeed and id then
    // becomes R.id.togetherRcv. The break skips the constructor, and the thrown message names
    // togetherRcv; topLine is never looked up.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.blindDateRoomIv;
      AppCompatImageView blindDateRoomIv = ViewBindings.findChildViewById(rootView, id);
      if (blindDateRoomIv == null) {
        break missingId;
      }

      id = R.id.chatHallIv;
      AppCompatImageView chatHallIv = ViewBindings.findChildViewById(rootView, id);
      if (chatHallIv == null) {
        break missingId;
      }

      id = R.id.femaleRoomIv;
      AppCompatImageView femaleRoomIv = ViewBindings.findChildViewById(rootView, id);
      if (femaleRoomIv == null) {
        break missingId;
      }

      id = R.id.guessIv;
      AppCompatImageView guessIv = ViewBindings.findChildViewById(rootView, id);
      if (guessIv == null) {
        break missingId;
      }

      id = R.id.maleRoomIv;
      AppCompatImageView maleRoomIv = ViewBindings.findChildViewById(rootView, id);
      if (maleRoomIv == null) {
        break missingId;
      }

      id = R.id.recommendIv;
      AppCompatImageView recommendIv = ViewBindings.findChildViewById(rootView, id);
      if (recommendIv == null) {
        break missingId;
      }

      id = R.id.roomBanner;
      Banner roomBanner = ViewBindings.findChildViewById(rootView, id);
      if (roomBanner == null) {
        break missingId;
      }

      id = R.id.start1Line;
      Guideline start1Line = ViewBindings.findChildViewById(rootView, id);
      if (start1Line == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.togetherIv;
      AppCompatImageView togetherIv = ViewBindings.findChildViewById(rootView, id);
      if (togetherIv == null) {
        break missingId;
      }

      id = R.id.togetherRcv;
      RecyclerView togetherRcv = ViewBindings.findChildViewById(rootView, id);
      if (togetherRcv == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout.
      return new HeadStarHomeBinding((ConstraintLayout) rootView, banner, blindDateRoomIv,
          chatHallIv, femaleRoomIv, guessIv, maleRoomIv, recommendIv, roomBanner, start1Line,
          startLine, togetherIv, togetherRcv, topLine);
    }
    // Runs only after a break, when id still holds the value whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
