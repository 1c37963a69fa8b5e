/*
 * Holds typed references to the user-guide layout's views: the enter image, the pager and the root
 * layout. inflate builds the tree and hands its root to bind. bind looks up the image and pager by
 * id and throws with the resource name of whichever is missing.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;

/**
 * View binding for the layout {@link com.bravatro.hanhan.R.layout#activity_user_guide}.
 */
public final class ActivityUserGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView enterHome;

  @NonNull
  public final RelativeLayout rlySplash;

  @NonNull
  public final ViewPager viewPage;

  public ActivityUserGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView enterHome,
      @NonNull RelativeLayout rlySplash, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.enterHome = enterHome;
    this.rlySplash = rlySplash;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false keeps the returned view as the layout root
    // that bind expects; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block with id naming that view; lookups run
    // in order, so a missing image is reported before a missing pager.
    missingId: {
      id = R.id.enter_home;
      ImageView enterHome = ViewBindings.findChildViewById(rootView, id);
      if (enterHome == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, so rlySplash and rootView are
      // the same object; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlySplash = (RelativeLayout) rootView;

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityUserGuideBinding((RelativeLayout) rootView, enterHome, rlySplash,
          viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
