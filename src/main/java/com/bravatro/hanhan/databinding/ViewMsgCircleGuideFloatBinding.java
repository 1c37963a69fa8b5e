/*
 * Binds the view_msg_circle_guide_float layout with view binding: a FrameLayout root holding an
 * ImageView and a TextView, kept as final fields. Both inflate overloads create the root and pass
 * it to bind. bind looks up each child by id and either returns the binding or throws a
 * NullPointerException that names the first id it could not find.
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

public final class ViewMsgCircleGuideFloatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final TextView mTvGuide;

  public ViewMsgCircleGuideFloatBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvBg,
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
  public static ViewMsgCircleGuideFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgCircleGuideFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply only the layout parameters; the root is added
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_msg_circle_guide_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgCircleGuideFloatBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // A break out of this block skips the return and falls through to the error, with id still
    // holding the view that was not found.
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

      // The cast requires the layout's root to be a FrameLayout.
      return new ViewMsgCircleGuideFloatBinding((FrameLayout) rootView, mIvBg, mTvGuide);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
