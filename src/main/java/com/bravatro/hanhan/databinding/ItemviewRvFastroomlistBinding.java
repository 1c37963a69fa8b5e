/*
 * View binding for the itemview_rv_fastroomlist layout. It inflates the layout, looks up the
 * iv_tag image, and keeps the root both as rootView and as rlRoot. bind either returns the binding
 * or throws naming the missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemviewRvFastroomlistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ConstraintLayout rlRoot;

  public ItemviewRvFastroomlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTag, @NonNull ConstraintLayout rlRoot) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewRvFastroomlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewRvFastroomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent contributes only layout params; attaching is done below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.itemview_rv_fastroomlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewRvFastroomlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // rlRoot is the root view itself, not a child lookup, so rootView and rlRoot always refer to
      // the same object.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      // Both casts are of the same view, so a root that is not a ConstraintLayout throws
      // ClassCastException already at the line above.
      return new ItemviewRvFastroomlistBinding((ConstraintLayout) rootView, ivTag, rlRoot);
    }
    // Only iv_tag can be reported here, since it is the sole lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
