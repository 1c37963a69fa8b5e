/*
 * Wraps the room gift history menu layout: a LinearLayout root holding one MaxHeightRecyclerView.
 * inflate creates the tree and optionally adds it to a parent, then bind looks up the list by
 * R.id.recycler_view and builds the binding. When that child is not found, bind throws instead of
 * returning a partly filled binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

public final class LayoutMenuRoomGiftHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  public LayoutMenuRoomGiftHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent used only for layout params. The view is attached by
    // addView afterward if requested, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.layout_menu_room_gift_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuRoomGiftHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path, carrying the id it was checking in id.
    missingId: {
      id = R.id.recycler_view;
      // findChildViewById searches the descendants of rootView for the id. It returns null when no
      // such view exists.
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutMenuRoomGiftHistoryBinding((LinearLayout) rootView, recyclerView);
    }
    // The id is turned into its resource name, so the exception message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
