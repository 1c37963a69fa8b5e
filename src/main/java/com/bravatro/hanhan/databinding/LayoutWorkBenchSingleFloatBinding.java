/*
 * Wraps a layout whose root is itself a WorkBenchCardView in a ViewBinding. Both inflate overloads
 * end in bind, which null-checks the root and casts it, so rootView and view always hold the same
 * object.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvavia.view.WorkBenchCardView;
import com.bravatro.hanhan.R;

public final class LayoutWorkBenchSingleFloatBinding implements ViewBinding {
  @NonNull
  public final WorkBenchCardView rootView;

  @NonNull
  public final WorkBenchCardView view;

  public LayoutWorkBenchSingleFloatBinding(@NonNull WorkBenchCardView rootView,
      @NonNull WorkBenchCardView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public WorkBenchCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkBenchSingleFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkBenchSingleFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when a parent is given. The parent only
    // supplies layout params, and the returned view is the card itself rather than the parent.
    // When attachToParent is true, addView runs afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_work_bench_single_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkBenchSingleFloatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WorkBenchCardView view = (WorkBenchCardView) rootView;

    return new LayoutWorkBenchSingleFloatBinding((WorkBenchCardView) rootView, view);
  }
}
