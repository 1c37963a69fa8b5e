/*
 * Holds direct references to the seven required child views of layout_home_party_video beneath its
 * ConstraintLayout root. These are a wait box, two camera icons, a loading progress bar, two text
 * views and a frame for video. inflate creates the view tree without letting LayoutInflater attach
 * it, and passes it to bind. bind resolves each child by id in a fixed order and returns the
 * binding only when all are present. No state is kept beyond these final references, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

/**
 * View binding for layout_home_party_video.
 */
public final class LayoutHomePartyVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boxWaitAnchor;

  @NonNull
  public final ImageView ivCameraSet;

  @NonNull
  public final ImageView ivOpenCamera;

  @NonNull
  public final ProgressBar pbVideoLoading;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNetErr;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutHomePartyVideoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout boxWaitAnchor, @NonNull ImageView ivCameraSet, @NonNull ImageView ivOpenCamera, @NonNull ProgressBar pbVideoLoading, @NonNull TextView tvContent, @NonNull TextView tvNetErr, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.boxWaitAnchor = boxWaitAnchor;
    this.ivCameraSet = ivCameraSet;
    this.ivOpenCamera = ivOpenCamera;
    this.pbVideoLoading = pbVideoLoading;
    this.tvContent = tvContent;
    this.tvNetErr = tvNetErr;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is created without container layout params and is not attached.
   */
  @NonNull
  public static LayoutHomePartyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePartyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater.inflate would otherwise
    // return the parent. The view is added below so root stays the inflated layout.
    View root = inflater.inflate(R.layout.layout_home_party_video, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePartyVideoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order and stop at the first null, and id keeps that view's id for the
    // error. For example, if pb_video_loading and tv_net_err are both absent, the message names
    // pb_video_loading.
    missingId: {
      id = R.id.box_wait_anchor;
      // findChildViewById searches below rootView, so a matching id on the root itself does not
      // count.
      LinearLayout boxWaitAnchor = ViewBindings.findChildViewById(rootView, id);
      if (boxWaitAnchor == null) {
        break missingId;
      }

      id = R.id.iv_camera_set;
      ImageView ivCameraSet = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSet == null) {
        break missingId;
      }

      id = R.id.iv_open_camera;
      ImageView ivOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenCamera == null) {
        break missingId;
      }

      id = R.id.pb_video_loading;
      ProgressBar pbVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoLoading == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_net_err;
      TextView tvNetErr = ViewBindings.findChildViewById(rootView, id);
      if (tvNetErr == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHomePartyVideoBinding((ConstraintLayout) rootView, boxWaitAnchor, ivCameraSet, ivOpenCamera, pbVideoLoading, tvContent, tvNetErr, videoContainer);
    }
    // Reached only through a break. getResourceName gives the id's full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
