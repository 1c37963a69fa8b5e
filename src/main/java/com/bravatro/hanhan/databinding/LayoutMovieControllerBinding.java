/*
 * Holds typed references to the playback controller views of layout_movie_controller and builds
 * them from an inflated tree without data binding. inflate creates the tree and hands its root to
 * bind. bind looks up each of the 15 required children by id under that root, and constructs the
 * object only when every one is found. If any lookup fails, bind throws a NullPointerException
 * naming the first missing id. The root must be a FrameLayout, since bind casts it before storing
 * it.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.DefTimeBar;

public final class LayoutMovieControllerBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept so getRoot can return it with its concrete
   * FrameLayout type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout boxControllerRoot;

  @NonNull
  public final LinearLayout boxManagerControl;

  @NonNull
  public final LinearLayout boxNormalControl;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  /**
   * exoProgress and tbVolume are both the project's DefTimeBar type, so progress and volume bars
   * share one widget class.
   */
  @NonNull
  public final DefTimeBar exoProgress;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivLockAction;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final DefTimeBar tbVolume;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvPassTime;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvTotalTime;

  public LayoutMovieControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout boxControllerRoot, @NonNull LinearLayout boxManagerControl,
      @NonNull LinearLayout boxNormalControl, @NonNull TextView exoDuration,
      @NonNull TextView exoPosition, @NonNull DefTimeBar exoProgress,
      @NonNull ImageView ivFullscreen, @NonNull ImageView ivLockAction, @NonNull ImageView ivPlay,
      @NonNull ImageView ivVolume, @NonNull DefTimeBar tbVolume, @NonNull TextView tvMovieTitle,
      @NonNull TextView tvPassTime, @NonNull TextView tvSync, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.boxControllerRoot = boxControllerRoot;
    this.boxManagerControl = boxManagerControl;
    this.boxNormalControl = boxNormalControl;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.ivFullscreen = ivFullscreen;
    this.ivLockAction = ivLockAction;
    this.ivPlay = ivPlay;
    this.ivVolume = ivVolume;
    this.tbVolume = tbVolume;
    this.tvMovieTitle = tvMovieTitle;
    this.tvPassTime = tvPassTime;
    this.tvSync = tvSync;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so a non-null
    // parent only supplies layout params and the tree comes back unattached.
    View root = inflater.inflate(R.layout.layout_movie_controller, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // Adding the view here, after inflation, keeps the returned root the inflated view itself
      // rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is absent, and ClassCastException if
   * rootView is not a FrameLayout or a child has an unexpected type.
   */
  @NonNull
  public static LayoutMovieControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported after the block.
    int id;
    // Falling out of this labeled block by break is the only way to reach the error path. The
    // block ends in a return, so a full match never executes the code below it.
    missingId: {
      // id is reassigned before each lookup and left unchanged on break, so after the block it
      // holds the failing id.
      id = R.id.box_controller_root;
      // findChildViewById searches below rootView rather than rootView itself, so the root's own
      // id is never matched here.
      ConstraintLayout boxControllerRoot = ViewBindings.findChildViewById(rootView, id);
      if (boxControllerRoot == null) {
        break missingId;
      }

      id = R.id.box_manager_control;
      LinearLayout boxManagerControl = ViewBindings.findChildViewById(rootView, id);
      if (boxManagerControl == null) {
        break missingId;
      }

      id = R.id.box_normal_control;
      LinearLayout boxNormalControl = ViewBindings.findChildViewById(rootView, id);
      if (boxNormalControl == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The generic return type means this assignment performs an unchecked cast to DefTimeBar; a
      // view of another type at this id fails at that point.
      DefTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_lock_action;
      ImageView ivLockAction = ViewBindings.findChildViewById(rootView, id);
      if (ivLockAction == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.tb_volume;
      DefTimeBar tbVolume = ViewBindings.findChildViewById(rootView, id);
      if (tbVolume == null) {
        break missingId;
      }

      id = R.id.tv_movie_title;
      TextView tvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      id = R.id.tv_pass_time;
      TextView tvPassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTime == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed; the arguments follow the constructor's
      // declaration order.
      return new LayoutMovieControllerBinding((FrameLayout) rootView, boxControllerRoot,
          boxManagerControl, boxNormalControl, exoDuration, exoPosition, exoProgress, ivFullscreen,
          ivLockAction, ivPlay, ivVolume, tbVolume, tvMovieTitle, tvPassTime, tvSync, tvTotalTime);
    }
    // getResourceName turns the numeric id into its resource name in package:type/entry form.
    // Worked example: if tv_sync is absent, id equals R.id.tv_sync and the message ends with that
    // name. An id with no resource entry would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException so a missing view fails right here with a message naming it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
