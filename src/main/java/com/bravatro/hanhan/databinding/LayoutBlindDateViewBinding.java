/*
 * Binds the blind-date view layout: inflate inflates R.layout.layout_blind_date_view and passes
 * the root to bind, which looks up each required child by id and builds an instance holding every
 * view as a final field. The first child that cannot be found stops binding with a
 * NullPointerException naming that id, so callers get either a complete binding or an exception.
 * Fields are set once in the constructor and never reassigned.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.Banner;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.RectLayout;

public final class LayoutBlindDateViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectLayout bannerTopLayout;

  @NonNull
  public final ImageView ivTakePart;

  @NonNull
  public final SVGAImageView ivTakePartIn;

  /**
   * Same object as rootView: bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DMTextView tvTakePartCount;

  public LayoutBlindDateViewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull RectLayout bannerTopLayout, @NonNull ImageView ivTakePart,
      @NonNull SVGAImageView ivTakePartIn, @NonNull ConstraintLayout root,
      @NonNull DMTextView tvTakePartCount) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerTopLayout = bannerTopLayout;
    this.ivTakePart = ivTakePart;
    this.ivTakePartIn = ivTakePartIn;
    this.root = root;
    this.tvTakePartCount = tvTakePartCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlindDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlindDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_blind_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlindDateViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id holding the first
    // missing view; for example, if banner is found but banner_top_layout is not, the error names
    // banner_top_layout.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_top_layout;
      RectLayout bannerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_take_part;
      ImageView ivTakePart = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePart == null) {
        break missingId;
      }

      id = R.id.iv_take_part_in;
      SVGAImageView ivTakePartIn = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePartIn == null) {
        break missingId;
      }

      // root is not looked up: it is the root view itself, cast to ConstraintLayout, which throws
      // ClassCastException if the layout's top element is another type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_take_part_count;
      DMTextView tvTakePartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePartCount == null) {
        break missingId;
      }

      return new LayoutBlindDateViewBinding((ConstraintLayout) rootView, banner, bannerTopLayout,
          ivTakePart, ivTakePartIn, root, tvTakePartCount);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
