/*
 * Binds the teenager-mode index layout, whose root FrameLayout is also exposed as vgTeenager;
 * there are no children to look up, so bind only checks and casts the root.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

public final class LayoutIndexTeenagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout vgTeenager;

  public LayoutIndexTeenagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout vgTeenager) {
    this.rootView = rootView;
    this.vgTeenager = vgTeenager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_index_teenager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexTeenagerBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView, so this check stops a null from
    // becoming a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout vgTeenager = (FrameLayout) rootView;

    return new LayoutIndexTeenagerBinding((FrameLayout) rootView, vgTeenager);
  }
}
