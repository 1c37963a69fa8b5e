/*
 * Resolves the circle_publish_header layout into typed views: a cancel image, a VImageView icon, a
 * ProgressBar, two RTextViews and a plain TextView under a ConstraintLayout root. inflate builds
 * the tree, optionally attaches it, and defers to bind. bind looks up the six children in order
 * and stops with a NullPointerException naming the first id it cannot find. The fields are final,
 * so the binding always points at the tree it was created from.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.VImageView;

public final class CirclePublishHeaderBinding implements ViewBinding {
  /**
   * Root for getRoot. It comes from casting bind's argument, so a differently typed layout root
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * A VImageView from this app's widget package; the layout must declare iv_icon with that class
   * for the lookup's implicit cast to hold.
   */
  @NonNull
  public final VImageView ivIcon;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RTextView tvProgress;

  @NonNull
  public final RTextView tvResend;

  @NonNull
  public final TextView tvTip;

  public CirclePublishHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull VImageView ivIcon, @NonNull ProgressBar pbProgress,
      @NonNull RTextView tvProgress, @NonNull RTextView tvResend, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivIcon = ivIcon;
    this.pbProgress = pbProgress;
    this.tvProgress = tvProgress;
    this.tvResend = tvResend;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CirclePublishHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CirclePublishHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.circle_publish_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CirclePublishHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump to the error path, with id left on the
    // failing entry. With pb_progress and tv_tip both missing, pb_progress is reported, because it
    // is searched first.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      VImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      RTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      RTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All six children were found, so the constructor receives no nulls.
      return new CirclePublishHeaderBinding((ConstraintLayout) rootView, ivCancel, ivIcon,
          pbProgress, tvProgress, tvResend, tvTip);
    }
    // The message names the resource entry of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
