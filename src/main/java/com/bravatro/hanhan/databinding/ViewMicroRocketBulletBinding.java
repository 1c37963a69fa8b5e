/*
 * Wraps the view_micro_rocket_bullet layout, whose root is itself a BulletView, and binds no child
 * views; inflate builds the tree and bind casts the root.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.BulletView;

public final class ViewMicroRocketBulletBinding implements ViewBinding {
  @NonNull
  public final BulletView rootView;

  public ViewMicroRocketBulletBinding(@NonNull BulletView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BulletView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMicroRocketBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMicroRocketBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the BulletView root rather than parent, which is what bind casts.
    View root = inflater.inflate(R.layout.view_micro_rocket_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMicroRocketBulletBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView. A root of another class fails at the
    // BulletView cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMicroRocketBulletBinding((BulletView) rootView);
  }
}
