/*
 * View binding for the itemview_stepview layout. It inflates the layout, finds the picture image
 * and the background view by id, and keeps them with the ConstraintLayout root. bind returns the
 * binding only when both views are present; otherwise it throws with the missing id's resource
 * name.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemviewStepviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final View viewBg;

  public ItemviewStepviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewStepviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewStepviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached here, so parent only sets layout params; addView below
    // runs only if attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_stepview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewStepviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The picture is looked up first, so when both views are missing the error names iv_pic.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Typed as plain View, so any view class with the view_bg id is accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException.
      return new ItemviewStepviewBinding((ConstraintLayout) rootView, ivPic, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
