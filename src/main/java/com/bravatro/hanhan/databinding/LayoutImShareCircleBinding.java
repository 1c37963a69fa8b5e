/*
 * Binds a share-circle card layout whose root is an RConstraintLayout, exposing the avatar image
 * and two text views. Inflation always routes through bind, which checks in a fixed order that
 * each required child exists and builds the binding only when all are found. container and
 * rootView end up as the same root object.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.VImageView;

public final class LayoutImShareCircleBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout container;

  @NonNull
  public final VImageView ivAvatar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvBottomTip;

  public LayoutImShareCircleBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout container, @NonNull VImageView ivAvatar, @NonNull TextView text,
      @NonNull TextView tvBottomTip) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.text = text;
    this.tvBottomTip = tvBottomTip;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImShareCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImShareCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root pick up parent-derived layout params;
    // attaching happens just below, so a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.layout_im_share_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImShareCircleBinding bind(@NonNull View rootView) {
    // The root doubles as container, so this cast runs before any lookup, and a root of another
    // type fails with ClassCastException rather than a missing-ID error.
    RConstraintLayout container = (RConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_avatar;
      VImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      return new LayoutImShareCircleBinding((RConstraintLayout) rootView, container, ivAvatar, text,
          tvBottomTip);
    }
    // id is the last ID tried, so the message names the first missing child; for example, if
    // iv_avatar is found but text is absent, it reports text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
