/*
 * Holds the views of a follow-button layout: a ConstraintLayout root with an icon and a label.
 * inflate builds the layout and hands its root to bind. bind looks up each child by id and fails
 * at once with the resource name of the first child it cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class WidgetVisitorStateBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvFollow;

  /**
   * Refers to the same object as rootView; the root carries its own id, so it is also exposed
   * under that name.
   */
  @NonNull
  public final ConstraintLayout visitorStateBtnRoot;

  public WidgetVisitorStateBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFollow, @NonNull TextView tvFollow,
      @NonNull ConstraintLayout visitorStateBtnRoot) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.tvFollow = tvFollow;
    this.visitorStateBtnRoot = visitorStateBtnRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVisitorStateBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVisitorStateBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params, and adds the view
    // afterwards when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_visitor_state_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVisitorStateBtnBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still naming the missing view,
    // which the error message then reports.
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      ConstraintLayout visitorStateBtnRoot = (ConstraintLayout) rootView;

      return new WidgetVisitorStateBtnBinding((ConstraintLayout) rootView, ivFollow, tvFollow,
          visitorStateBtnRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
