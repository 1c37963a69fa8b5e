/*
 * Binds the edit-eyes layout: a FrameLayout with an EditText and an ImageButton. inflate creates
 * the views from R.layout.layout_edit_eyes and calls bind. bind fetches both children by ID,
 * failing on the first one absent, and exposes them as final fields next to the root.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutEditEyesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageButton ivEyes;

  public LayoutEditEyesBinding(@NonNull FrameLayout rootView, @NonNull EditText edit,
      @NonNull ImageButton ivEyes) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivEyes = ivEyes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditEyesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditEyesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true the view is added
    // below, and a null parent would then fail on addView.
    View root = inflater.inflate(R.layout.layout_edit_eyes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditEyesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // edit is searched first, so when both children are missing only R.id.edit is reported.
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_eyes;
      ImageButton ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once both children exist. A different root type surfaces
      // here as a ClassCastException.
      return new LayoutEditEyesBinding((FrameLayout) rootView, edit, ivEyes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
