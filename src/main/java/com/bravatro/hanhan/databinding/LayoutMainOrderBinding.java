/*
 * Binds the main-order layout, whose root is an OrderCenterView, and exposes only that root. Both
 * inflate overloads create the tree from R.layout.layout_main_order and pass it to bind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvavia.view.OrderCenterView;
import com.bravatro.hanhan.R;

public final class LayoutMainOrderBinding implements ViewBinding {
  @NonNull
  public final OrderCenterView rootView;

  public LayoutMainOrderBinding(@NonNull OrderCenterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OrderCenterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must attach the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainOrderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the inflated root is not an OrderCenterView. No
    // child views are looked up.
    return new LayoutMainOrderBinding((OrderCenterView) rootView);
  }
}
