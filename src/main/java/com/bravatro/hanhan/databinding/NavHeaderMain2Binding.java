/*
 * Holds typed references to the nav_header_main2 views: a CircleImageView, an ImageView and two
 * TextViews, under a RelativeLayout root. Both inflate methods build the view and hand it to bind,
 * and bind also accepts a view inflated elsewhere. bind finds each view by id and builds the
 * holder only when all four are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class NavHeaderMain2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNick;

  public NavHeaderMain2Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageView, @NonNull ImageView ivEdit, @NonNull TextView tvId,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivEdit = ivEdit;
    this.tvId = tvId;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so parent only lends layout params, and bind
    // works on the new root and not on the parent.
    View root = inflater.inflate(R.layout.nav_header_main2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMain2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run imageView, iv_edit, tv_id, then tv_nick; if tv_id is absent, id still holds
    // R.id.tv_id when the block is left, and that is the name reported.
    missingId: {
      id = R.id.imageView;
      // imageView must be a CircleImageView; a plain ImageView with this id fails here with a
      // ClassCastException.
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root throws ClassCastException after
      // all four lookups have succeeded.
      return new NavHeaderMain2Binding((RelativeLayout) rootView, imageView, ivEdit, tvId, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
