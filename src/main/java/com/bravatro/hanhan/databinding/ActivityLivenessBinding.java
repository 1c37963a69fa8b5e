/*
 * Finds and holds the liveness screen's views, with a FrameLayout as the root. inflate creates the
 * layout and hands its root to bind, which looks up each required child by ID and builds the
 * binding only when all are found. The first missing view stops the lookup and an exception naming
 * that view's resource is thrown. The fields are final, so the binding always refers to the views
 * found at bind time.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.erban.liveness.view.FaceDetectRoundView;
import com.bravatro.erban.liveness.view.LFGifView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public final class ActivityLivenessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout animFrame;

  @NonNull
  public final LFGifView idGvPlayAction;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final FaceDetectRoundView livenessFaceRound;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RelativeLayout noticeLinearLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout viewGroup;

  /**
   * Called only by bind once every view has been found; it just stores the references.
   */
  public ActivityLivenessBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout animFrame,
      @NonNull LFGifView idGvPlayAction, @NonNull ImageView ivTest,
      @NonNull FaceDetectRoundView livenessFaceRound, @NonNull TextView noteText,
      @NonNull RelativeLayout noticeLinearLayout, @NonNull TitleBar titleBar,
      @NonNull LinearLayout viewGroup) {
    this.rootView = rootView;
    this.animFrame = animFrame;
    this.idGvPlayAction = idGvPlayAction;
    this.ivTest = ivTest;
    this.livenessFaceRound = livenessFaceRound;
    this.noteText = noteText;
    this.noticeLinearLayout = noticeLinearLayout;
    this.titleBar = titleBar;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is the FrameLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters while bind runs on the layout's
    // own root, which is then attached if asked.
    View root = inflater.inflate(R.layout.activity_liveness, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's FrameLayout root; any other type fails the cast when the binding
   * is built.
   */
  @NonNull
  public static ActivityLivenessBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this block on a null result, so reaching its end means a required
    // view was missing.
    missingId: {
      // id is set before each lookup so that after a break it holds the ID that failed.
      id = R.id.anim_frame;
      LinearLayout animFrame = ViewBindings.findChildViewById(rootView, id);
      if (animFrame == null) {
        break missingId;
      }

      id = R.id.id_gv_play_action;
      LFGifView idGvPlayAction = ViewBindings.findChildViewById(rootView, id);
      if (idGvPlayAction == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.liveness_face_round;
      FaceDetectRoundView livenessFaceRound = ViewBindings.findChildViewById(rootView, id);
      if (livenessFaceRound == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.noticeLinearLayout;
      RelativeLayout noticeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityLivenessBinding((FrameLayout) rootView, animFrame, idGvPlayAction, ivTest,
          livenessFaceRound, noteText, noticeLinearLayout, titleBar, viewGroup);
    }
    // Example: if only iv_test is missing, the lookups stop there, id still holds R.id.iv_test,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
