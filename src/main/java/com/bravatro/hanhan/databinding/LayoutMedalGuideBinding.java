/*
 * Wraps the medal guide layout, whose root is a single TextView and which has no child lookups.
 * The inflate overloads inflate R.layout.layout_medal_guide and hand the root to bind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

public final class LayoutMedalGuideBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutMedalGuideBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedalGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedalGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout root itself. The root is added to
    // the parent afterward only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_medal_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedalGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view is not a TextView. No id lookup happens
    // here, so any TextView is accepted.
    return new LayoutMedalGuideBinding((TextView) rootView);
  }
}
