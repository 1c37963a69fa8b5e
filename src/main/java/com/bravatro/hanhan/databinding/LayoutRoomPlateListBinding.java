/*
 * Gives typed access to the views of the room plate list layout. inflate creates the layout, adds
 * it to a parent only when asked, and then calls bind. bind looks up indicator_view, layout_null
 * and recycler_view below the root and throws as soon as one is absent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.zhpan.indicator.IndicatorView;

public final class LayoutRoomPlateListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout layoutNull;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutRoomPlateListBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull LinearLayout layoutNull,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.layoutNull = layoutNull;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomPlateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomPlateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards makes inflate return the
    // new root, not the parent, so bind receives the layout's own root. parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_room_plate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomPlateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layout_null;
      LinearLayout layoutNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutNull == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; the three lookups before it
      // search only below that root.
      return new LayoutRoomPlateListBinding((RelativeLayout) rootView, indicatorView, layoutNull,
          recyclerView);
    }
    // Reached only through a break, with id holding the first id not found; for example, a missing
    // layout_null yields a message ending in id/layout_null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
