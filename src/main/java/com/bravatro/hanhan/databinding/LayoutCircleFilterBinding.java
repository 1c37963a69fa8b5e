/*
 * Wraps the filter layout, which has a RelativeLayout root around one RecyclerView. inflate
 * expands the layout without attaching it, adds it to the parent when attachToParent is true, and
 * then binds it. bind locates the RecyclerView by id and builds the binding, or throws a
 * NullPointerException that names the missing view's resource.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutCircleFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFilter;

  public LayoutCircleFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFilter) {
    this.rootView = rootView;
    this.rvFilter = rvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, the parent only shapes the layout params. Attaching is
    // done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_circle_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleFilterBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block, which converts the id into a readable
    // resource name for the exception.
    missingId: {
      id = R.id.rv_filter;
      RecyclerView rvFilter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutCircleFilterBinding((RelativeLayout) rootView, rvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
