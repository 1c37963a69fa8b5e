/*
 * Gives typed access to the popwindow_mic_charm_value layout: a RelativeLayout root holding two
 * arrow ImageViews and a SuperTextView for the charm value. Callers either inflate, which loads
 * the layout and hands the root to bind, or call bind on a root they already have. bind looks up
 * each child by id and throws if any is absent, so a binding is only returned with all three views
 * present.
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

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;

public final class PopwindowMicCharmValueBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenterArrow;

  @NonNull
  public final ImageView ivMoveArrow;

  @NonNull
  public final SuperTextView stvMicCharmValue;

  public PopwindowMicCharmValueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCenterArrow, @NonNull ImageView ivMoveArrow,
      @NonNull SuperTextView stvMicCharmValue) {
    this.rootView = rootView;
    this.ivCenterArrow = ivCenterArrow;
    this.ivMoveArrow = ivMoveArrow;
    this.stvMicCharmValue = stvMicCharmValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMicCharmValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMicCharmValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and the attach is
    // done by hand below. A true attachToParent with a null parent therefore throws.
    View root = inflater.inflate(R.layout.popwindow_mic_charm_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowMicCharmValueBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept for the error message.
    int id;
    // Children are checked in field order, and the first null breaks out of this block. The return
    // inside runs only when all three views are found.
    missingId: {
      id = R.id.iv_center_arrow;
      ImageView ivCenterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterArrow == null) {
        break missingId;
      }

      id = R.id.iv_move_arrow;
      ImageView ivMoveArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveArrow == null) {
        break missingId;
      }

      id = R.id.stv_mic_charm_value;
      SuperTextView stvMicCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (stvMicCharmValue == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new PopwindowMicCharmValueBinding((RelativeLayout) rootView, ivCenterArrow,
          ivMoveArrow, stvMicCharmValue);
    }
    // For example, when iv_move_arrow is absent, id still holds R.id.iv_move_arrow here, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
