/*
 * Wraps the empty-state layout, whose root is a FrameLayout holding one TextView. inflate expands
 * the layout detached, optionally adds it to the given parent, and then hands the root to bind.
 * bind finds the TextView by id and returns the binding, or throws a NullPointerException carrying
 * the resource name of the absent view.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutCircleEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCircleEmpty;

  public LayoutCircleEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCircleEmpty) {
    this.rootView = rootView;
    this.tvCircleEmpty = tvCircleEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. A true attachToParent then needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_circle_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the error path, which reports the id
    // by its resource name.
    missingId: {
      id = R.id.tv_circle_empty;
      TextView tvCircleEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCircleEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new LayoutCircleEmptyBinding((FrameLayout) rootView, tvCircleEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
