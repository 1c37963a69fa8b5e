/*
 * Gives typed access to the root FrameLayout of R.layout.fragment_linkface_camera_overlap; no
 * other view is referenced. Both inflate overloads inflate the layout detached and then go through
 * bind, which wraps the root in a new instance, so no state is shared beyond the stored root.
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

import java.util.Objects;

public final class FragmentLinkfaceCameraOverlapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentLinkfaceCameraOverlapBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkfaceCameraOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkfaceCameraOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means that when attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_linkface_camera_overlap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkfaceCameraOverlapBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the view is not a FrameLayout.
    return new FragmentLinkfaceCameraOverlapBinding((FrameLayout) rootView);
  }
}
