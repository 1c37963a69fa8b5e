/*
 * Binds a layout whose root view is a WorkBenchOnlineCardView through the ViewBinding contract.
 * The one-argument inflate passes a null parent and no attach. The three-argument form inflates
 * and optionally attaches. Both end in bind, which fills rootView and view with one object.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvavia.view.WorkBenchOnlineCardView;
import com.bravatro.hanhan.R;

public final class LayoutWorkBenchSingleOnlineFloatBinding implements ViewBinding {
  @NonNull
  public final WorkBenchOnlineCardView rootView;

  @NonNull
  public final WorkBenchOnlineCardView view;

  public LayoutWorkBenchSingleOnlineFloatBinding(@NonNull WorkBenchOnlineCardView rootView,
      @NonNull WorkBenchOnlineCardView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public WorkBenchOnlineCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkBenchSingleOnlineFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkBenchSingleOnlineFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_work_bench_single_online_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkBenchSingleOnlineFloatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a layout whose top view is not a WorkBenchOnlineCardView fails
    // here with ClassCastException rather than with a missing-id error.
    WorkBenchOnlineCardView view = (WorkBenchOnlineCardView) rootView;

    return new LayoutWorkBenchSingleOnlineFloatBinding((WorkBenchOnlineCardView) rootView, view);
  }
}
