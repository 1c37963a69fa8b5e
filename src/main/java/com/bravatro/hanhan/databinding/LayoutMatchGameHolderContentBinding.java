/*
 * Holds typed references to the views of the layout_match_game_holder_content layout. inflate
 * builds the tree and passes it to bind. bind checks for five child views in order and throws,
 * naming the first missing id, before any binding exists.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutMatchGameHolderContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A Space, which takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space line;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public LayoutMatchGameHolderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivIcon, @NonNull Space line,
      @NonNull TextView tvGo, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvGo = tvGo;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchGameHolderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchGameHolderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; parent only shapes the root's layout params, and the
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_match_game_holder_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchGameHolderContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast with no lookup, so it cannot take the missing-id path; a root of another type
      // throws ClassCastException here, before any child is checked.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that a break leaves it naming the view just found
      // absent.
      id = R.id.line;
      Space line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time, and the same object fills both the rootView and clLayout
      // slots.
      return new LayoutMatchGameHolderContentBinding((ConstraintLayout) rootView, clLayout, ivIcon,
          line, tvGo, tvTip, tvTitle);
    }
    // Reports only the first absent id in lookup order, in package:type/entry form, such as
    // com.bravatro.hanhan:id/tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
