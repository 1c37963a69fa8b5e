/*
 * Wraps the moment pass message layout: a ConstraintLayout root with a tips text view and a tvBtn
 * text view. inflate builds the tree from R.layout.layout_msg_view_holder_moment_pass and passes
 * it to bind. bind finds tips and then tv_btn, and it throws naming whichever id is missing first.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutMsgViewHolderMomentPassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvBtn;

  public LayoutMsgViewHolderMomentPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tips, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.tips = tips;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderMomentPassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderMomentPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_moment_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderMomentPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If either lookup fails, the break skips the return, and id still holds the id that was
      // being looked up.
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The root is cast here after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new LayoutMsgViewHolderMomentPassBinding((ConstraintLayout) rootView, tips, tvBtn);
    }
    // Gives names like "com.bravatro.hanhan:id/tv_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
