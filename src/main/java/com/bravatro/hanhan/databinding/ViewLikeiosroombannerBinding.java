/*
 * Binds the view_likeiosroombanner layout, whose root is a RectLayout, to a Banner, a
 * PageIndicatorView and a second reference to the root. inflate builds the tree from the layout
 * and hands its root to bind. bind looks up the two children by id and throws, naming the first
 * one that is missing.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.Banner;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.hanhan.ui.widget.gift.PageIndicatorView;

public final class ViewLikeiosroombannerBinding implements ViewBinding {
  @NonNull
  public final RectLayout rootView;

  @NonNull
  public final Banner bannerBottom;

  /**
   * Refers to the same RectLayout object as rootView, because bind fills both from one cast of the
   * root.
   */
  @NonNull
  public final RectLayout bannerTopLayoutBottom;

  @NonNull
  public final PageIndicatorView layoutIndicator;

  public ViewLikeiosroombannerBinding(@NonNull RectLayout rootView, @NonNull Banner bannerBottom,
      @NonNull RectLayout bannerTopLayoutBottom, @NonNull PageIndicatorView layoutIndicator) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerTopLayoutBottom = bannerTopLayoutBottom;
    this.layoutIndicator = layoutIndicator;
  }

  @Override
  @NonNull
  public RectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikeiosroombannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeiosroombannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own RectLayout root rather than parent, and bind casts
    // that root; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_likeiosroombanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikeiosroombannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_bottom;
      Banner bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      // No id lookup is made for this field: the root itself is taken, so this step cannot fail on
      // a missing id, only on the cast if the root is not a RectLayout.
      RectLayout bannerTopLayoutBottom = (RectLayout) rootView;

      id = R.id.layout_indicator;
      PageIndicatorView layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      return new ViewLikeiosroombannerBinding((RectLayout) rootView, bannerBottom,
          bannerTopLayoutBottom, layoutIndicator);
    }
    // Example: if banner_bottom is present but layout_indicator is absent, id is left as
    // R.id.layout_indicator, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
