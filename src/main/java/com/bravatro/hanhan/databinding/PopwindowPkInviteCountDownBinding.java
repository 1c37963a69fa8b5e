/*
 * Gives typed access to the popwindow_pk_invite_count_down layout, whose only exposed view is its
 * FrameLayout root. inflate loads the layout and passes it to bind, which only null-checks and
 * casts it.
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

public final class PopwindowPkInviteCountDownBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PopwindowPkInviteCountDownBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowPkInviteCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPkInviteCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_pk_invite_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPkInviteCountDownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new PopwindowPkInviteCountDownBinding((FrameLayout) rootView);
  }
}
