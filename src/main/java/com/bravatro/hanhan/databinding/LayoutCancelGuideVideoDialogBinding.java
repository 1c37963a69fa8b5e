/*
 * Wraps the inflated cancel-guide dialog layout, a LinearLayout root holding two button TextViews
 * and a message TextView, so callers reach those views through final fields instead of repeated
 * lookups. Both inflate overloads funnel into bind, which resolves every child id and either
 * builds the binding or throws, so an instance returned by bind has all four references set.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutCancelGuideVideoDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView message;

  public LayoutCancelGuideVideoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelGuideVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelGuideVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so parent only supplies layout params, and it
    // is added afterwards when requested; a null parent with attachToParent true fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_cancel_guide_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelGuideVideoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new LayoutCancelGuideVideoDialogBinding((LinearLayout) rootView, btnCancel, btnOk,
          message);
    }
    // getResourceName turns that id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
