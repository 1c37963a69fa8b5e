package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.InViewPagerRecyclerView;

/**
 * Holds the audience list views, found once in bind. Each field is never null.
 */
public final class LayoutAudienceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InViewPagerRecyclerView audienceList;

  @NonNull
  public final TextView audienceText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAllAudience;

  @NonNull
  public final View vBg;

  public LayoutAudienceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull InViewPagerRecyclerView audienceList, @NonNull TextView audienceText,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llAllAudience, @NonNull View vBg) {
    this.rootView = rootView;
    this.audienceList = audienceList;
    this.audienceText = audienceText;
    this.ivArrow = ivArrow;
    this.llAllAudience = llAllAudience;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies layout params without attaching. If attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_audience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudienceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first missing view. A break skips the return and
    // reaches the throw, with id still holding that view's id.
    missingId: {
      id = R.id.audience_list;
      InViewPagerRecyclerView audienceList = ViewBindings.findChildViewById(rootView, id);
      if (audienceList == null) {
        break missingId;
      }

      id = R.id.audience_text;
      TextView audienceText = ViewBindings.findChildViewById(rootView, id);
      if (audienceText == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_all_audience;
      LinearLayout llAllAudience = ViewBindings.findChildViewById(rootView, id);
      if (llAllAudience == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // vBg is looked up as a plain View, so a view of any type with this id is accepted.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutAudienceListBinding((ConstraintLayout) rootView, audienceList, audienceText,
          ivArrow, llAllAudience, vBg);
    }
    // Turns the id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
