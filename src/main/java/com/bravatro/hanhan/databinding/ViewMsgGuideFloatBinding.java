/*
 * Wraps the view_msg_guide_float layout with view binding: a FrameLayout root holding an ImageView
 * and a TextView. inflate builds the root and delegates to bind, which finds both children by id.
 * bind throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ViewMsgGuideFloatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final TextView mTvGuide;

  public ViewMsgGuideFloatBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvBg,
      @NonNull TextView mTvGuide) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mTvGuide = mTvGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgGuideFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgGuideFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only resolves layout parameters; attaching
    // happens below and fails on a null parent.
    View root = inflater.inflate(R.layout.view_msg_guide_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgGuideFloatBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each null lookup leaves this block early, and id then identifies the absent view for the
    // error after it.
    missingId: {
      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mTvGuide;
      TextView mTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuide == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root view is a FrameLayout.
      return new ViewMsgGuideFloatBinding((FrameLayout) rootView, mIvBg, mTvGuide);
    }
    // The numeric id is converted to its resource name so that the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
