/*
 * Wraps the empty-state detail layout, which has a RelativeLayout root and a single TextView.
 * inflate expands the layout, attaches it to the parent if asked, and then calls bind. bind looks
 * up the TextView by id and builds the binding, or throws a NullPointerException that names the
 * missing resource.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutCircleDetailEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCircleDetailEmpty;

  public LayoutCircleDetailEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCircleDetailEmpty) {
    this.rootView = rootView;
    this.tvCircleDetailEmpty = tvCircleDetailEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_circle_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleDetailEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path, which turns the
    // numeric id into its resource name for the message.
    missingId: {
      id = R.id.tv_circle_detail_empty;
      TextView tvCircleDetailEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDetailEmpty == null) {
        break missingId;
      }

      // The root view must really be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutCircleDetailEmptyBinding((RelativeLayout) rootView, tvCircleDetailEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
