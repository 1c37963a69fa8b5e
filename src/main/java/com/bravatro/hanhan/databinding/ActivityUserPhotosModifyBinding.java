/*
 * Binds the activity_user_photos_modify layout. inflate builds the tree and passes its root to
 * bind. bind finds the GridView and TitleBar by id and wraps them, with the root cast to
 * LinearLayout, in a holder whose fields cannot change. A missing id stops bind with a
 * NullPointerException naming that id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public final class ActivityUserPhotosModifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityUserPhotosModifyBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPhotosModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPhotosModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, and attaching
    // is done by hand. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_photos_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPhotosModifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // gridView is checked before title_bar; if both are absent, only gridView is named in the
      // exception.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after both children were found; a root of
      // another type throws ClassCastException.
      return new ActivityUserPhotosModifyBinding((LinearLayout) rootView, gridView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
