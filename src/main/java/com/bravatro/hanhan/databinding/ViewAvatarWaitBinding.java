/*
 * Binds the view_avatar_wait layout, a LinearLayout root holding an image, a ProgressBar and a
 * progress text, to typed fields. inflate creates the hierarchy, can add it to a parent, and
 * passes the root to bind. bind looks up the three children in order and returns the binding only
 * when all are present; otherwise it throws with the resource name of the first missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ViewAvatarWaitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopSeeker;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvProgressNum;

  public ViewAvatarWaitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTopSeeker, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvProgressNum) {
    this.rootView = rootView;
    this.ivTopSeeker = ivTopSeeker;
    this.progressBar = progressBar;
    this.tvProgressNum = tvProgressNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy with no parent layout params; the caller must add it to a
    // container separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root, not the parent; addView below
    // does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_avatar_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarWaitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, when iv_top_seeker and progress_bar are found but tv_progress_num is not, the
    // break leaves id at R.id.tv_progress_num and the message names it.
    missingId: {
      id = R.id.iv_top_seeker;
      AppCompatImageView ivTopSeeker = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSeeker == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress_num;
      AppCompatTextView tvProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNum == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the bound root to be that type, or a ClassCastException
      // is thrown.
      return new ViewAvatarWaitBinding((LinearLayout) rootView, ivTopSeeker, progressBar,
          tvProgressNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
