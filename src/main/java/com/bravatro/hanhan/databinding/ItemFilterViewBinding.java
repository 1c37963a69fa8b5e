/*
 * Wraps the item_filter_view layout. Its root is itself the TextView exposed as
 * tvCircleFilterName, so both fields hold the same view.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

public final class ItemFilterViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvCircleFilterName;

  public ItemFilterViewBinding(@NonNull TextView rootView, @NonNull TextView tvCircleFilterName) {
    this.rootView = rootView;
    this.tvCircleFilterName = tvCircleFilterName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so a null parent works only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterViewBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is this null test. A root that is not a
    // TextView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvCircleFilterName = (TextView) rootView;

    return new ItemFilterViewBinding((TextView) rootView, tvCircleFilterName);
  }
}
