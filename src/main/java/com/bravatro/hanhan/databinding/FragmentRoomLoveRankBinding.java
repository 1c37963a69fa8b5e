/*
 * Binds the love-rank fragment layout, whose root is a SmartRefreshLayout holding a RecyclerView
 * for the rank list. inflate creates the layout, attaches it only on request, then passes it to
 * bind, which checks for the list and wraps both views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

/**
 * Binding for {@link R.layout#fragment_room_love_rank}; the root SmartRefreshLayout is also
 * exposed as swipeRefresh.
 */
public final class FragmentRoomLoveRankBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerRoomRankList;

  /**
   * The same object as rootView; bind assigns both fields from the one root view.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  public FragmentRoomLoveRankBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerRoomRankList, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerRoomRankList = recyclerRoomRankList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomLoveRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLoveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root; attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.fragment_room_love_rank, parent, false);
    // With attachToParent true and a null parent this calls addView on null, so a parent must be
    // given whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLoveRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recycler_room_rank_list;
      RecyclerView recyclerRoomRankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomRankList == null) {
        break missingId;
      }

      // Because the root is cast, bind throws ClassCastException for a view that is not a
      // SmartRefreshLayout, not the missing-view error.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      return new FragmentRoomLoveRankBinding((SmartRefreshLayout) rootView, recyclerRoomRankList,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
