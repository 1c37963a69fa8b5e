/*
 * Holds typed references to the three TextViews of menu_circle_comments_array_home, under a
 * LinearLayout root. Both inflate methods build the view and hand it to bind, and bind can also be
 * called directly on a view inflated elsewhere. bind finds each TextView by id and builds the
 * holder only when all three are found; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class MenuCircleCommentsArrayHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDateAsc;

  @NonNull
  public final TextView tvDateDes;

  @NonNull
  public final TextView tvHot;

  public MenuCircleCommentsArrayHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDateAsc, @NonNull TextView tvDateDes, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.tvDateAsc = tvDateAsc;
    this.tvDateDes = tvDateDes;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCircleCommentsArrayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCircleCommentsArrayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so parent only supplies layout params, and bind
    // receives the new root instead of the parent.
    View root = inflater.inflate(R.layout.menu_circle_comments_array_home, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCircleCommentsArrayHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run tv_date_asc, tv_date_des, then tv_hot; if only tv_hot is absent, the first two
    // lookups succeed and the error names tv_hot.
    missingId: {
      id = R.id.tv_date_asc;
      TextView tvDateAsc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAsc == null) {
        break missingId;
      }

      id = R.id.tv_date_des;
      TextView tvDateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDes == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException even after
      // every lookup has succeeded.
      return new MenuCircleCommentsArrayHomeBinding((LinearLayout) rootView, tvDateAsc, tvDateDes,
          tvHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
