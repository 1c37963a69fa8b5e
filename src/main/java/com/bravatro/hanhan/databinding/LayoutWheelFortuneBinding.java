/*
 * Holds references to a DiskLayout, a background image, two action images and two light images
 * that sit under a FrameLayout root. inflate produces the tree from R.layout.layout_wheel_fortune,
 * and bind checks the six child IDs one after another, building the binding only when every one is
 * found. The first missing ID stops the search and is reported by resource name in a
 * NullPointerException, so callers get either a complete binding or none.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.zhuanpan.DiskLayout;

public final class LayoutWheelFortuneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DiskLayout discLayout;

  @NonNull
  public final ImageView ivDialogZhuanpanBg;

  @NonNull
  public final ImageView viewActionJoin;

  @NonNull
  public final ImageView viewActionRunning;

  @NonNull
  public final ImageView viewLight1;

  @NonNull
  public final ImageView viewLight2;

  public LayoutWheelFortuneBinding(@NonNull FrameLayout rootView, @NonNull DiskLayout discLayout,
      @NonNull ImageView ivDialogZhuanpanBg, @NonNull ImageView viewActionJoin,
      @NonNull ImageView viewActionRunning, @NonNull ImageView viewLight1,
      @NonNull ImageView viewLight2) {
    this.rootView = rootView;
    this.discLayout = discLayout;
    this.ivDialogZhuanpanBg = ivDialogZhuanpanBg;
    this.viewActionJoin = viewActionJoin;
    this.viewActionRunning = viewActionRunning;
    this.viewLight1 = viewLight1;
    this.viewLight2 = viewLight2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; when it is not, it only shapes the root's layout parameters,
    // because attaching is left to the check below.
    View root = inflater.inflate(R.layout.layout_wheel_fortune, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelFortuneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so with both view_light1 and view_light2 absent the exception
    // names view_light1, the one tried first.
    missingId: {
      id = R.id.discLayout;
      DiskLayout discLayout = ViewBindings.findChildViewById(rootView, id);
      if (discLayout == null) {
        break missingId;
      }

      id = R.id.iv_dialog_zhuanpan_bg;
      ImageView ivDialogZhuanpanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogZhuanpanBg == null) {
        break missingId;
      }

      id = R.id.view_action_join;
      ImageView viewActionJoin = ViewBindings.findChildViewById(rootView, id);
      if (viewActionJoin == null) {
        break missingId;
      }

      id = R.id.view_action_running;
      ImageView viewActionRunning = ViewBindings.findChildViewById(rootView, id);
      if (viewActionRunning == null) {
        break missingId;
      }

      id = R.id.view_light1;
      ImageView viewLight1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLight1 == null) {
        break missingId;
      }

      id = R.id.view_light2;
      ImageView viewLight2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLight2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a FrameLayout for this cast
      // to succeed, otherwise it throws ClassCastException.
      return new LayoutWheelFortuneBinding((FrameLayout) rootView, discLayout, ivDialogZhuanpanBg,
          viewActionJoin, viewActionRunning, viewLight1, viewLight2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
