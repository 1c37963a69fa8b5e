/*
 * Binds the empty "my circle" layout, a RelativeLayout with a description text and a state text.
 * inflate creates the tree from R.layout.layout_empty_mycircle and calls bind. bind finds both
 * TextViews by ID and keeps them beside the root in final fields, so callers can fill in the
 * empty-state wording directly.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutEmptyMycircleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCircleDescribe;

  @NonNull
  public final TextView tvCircleState;

  public LayoutEmptyMycircleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCircleDescribe, @NonNull TextView tvCircleState) {
    this.rootView = rootView;
    this.tvCircleDescribe = tvCircleDescribe;
    this.tvCircleState = tvCircleState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMycircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMycircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without adding it. The addView below attaches the
    // tree only on request and requires a non-null parent then.
    View root = inflater.inflate(R.layout.layout_empty_mycircle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMycircleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // The description is looked up first. If it is missing, tv_circle_state is never searched
      // and the error names tv_circle_describe.
      id = R.id.tv_circle_describe;
      TextView tvCircleDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDescribe == null) {
        break missingId;
      }

      id = R.id.tv_circle_state;
      TextView tvCircleState = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleState == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both TextViews are found, so a wrong root type is
      // reported as a ClassCastException.
      return new LayoutEmptyMycircleBinding((RelativeLayout) rootView, tvCircleDescribe,
          tvCircleState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
