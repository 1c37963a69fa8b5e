/*
 * View binding for a layout whose only bound view is its ConstraintLayout root. Each inflate
 * overload ends in bind, which null-checks the view and wraps it.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

/**
 * View binding for layout_common_divider.
 */
public final class LayoutCommonDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCommonDividerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching, and the block below adds
    // the view when asked; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_common_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonDividerBinding bind(@NonNull View rootView) {
    // The check gives a named NullPointerException rather than a failure inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new LayoutCommonDividerBinding((ConstraintLayout) rootView);
  }
}
