/*
 * Binds a personal-homepage medal cell whose only child is a FixSVGAImageView inside a FrameLayout
 * root. The inflate overloads load item_personal_homepage_medal and pass the result to bind, which
 * finds that single child or throws.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;

public final class ItemPersonalHomepageMedalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FixSVGAImageView ivMedal;

  public ItemPersonalHomepageMedalBinding(@NonNull FrameLayout rootView,
      @NonNull FixSVGAImageView ivMedal) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalHomepageMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalHomepageMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_homepage_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalHomepageMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same labelled-block pattern as the larger bindings, used here for a single lookup: id
      // is recorded before the search so it can be reported.
      id = R.id.iv_medal;
      FixSVGAImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other top element raises ClassCastException here.
      return new ItemPersonalHomepageMedalBinding((FrameLayout) rootView, ivMedal);
    }
    // Only reached when iv_medal is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
