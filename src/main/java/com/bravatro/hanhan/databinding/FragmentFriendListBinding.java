/*
 * Wraps the fragment_friend_list layout, rooted at a LinearLayout, in a holder for its
 * TextInputLayout, ConstraintLayout, RecyclerView, TextInputEditText and SmartRefreshLayout.
 * inflate inflates without attaching, adds the view to parent itself when asked, and hands the
 * root to bind. bind resolves all five children by id and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public final class FragmentFriendListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchEdit;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  public FragmentFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout inputLayout, @NonNull ConstraintLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText searchEdit,
      @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned with its concrete LinearLayout type, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately still gives the view parent's
    // LayoutParams; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go in the order inputLayout, llSearch, recyclerView, searchEdit, swipeRefresh, and
    // only the first missing one is reported even if several are absent.
    missingId: {
      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ConstraintLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      TextInputEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentFriendListBinding((LinearLayout) rootView, inputLayout, llSearch,
          recyclerView, searchEdit, swipeRefresh);
    }
    // For example, if recycler_view is absent, id still equals R.id.recycler_view and the
    // exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
