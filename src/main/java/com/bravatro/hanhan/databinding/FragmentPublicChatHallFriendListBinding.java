/*
 * View binding for a friend-list layout whose LinearLayout root holds six children found by id: a
 * search container with an edit field and icon, a wrapping RelativeLayout, a SmartRefreshLayout
 * and a RecyclerView. Unlike the fans-list binding, it has no StatusLayout. Either inflate
 * overload inflates the layout and hands it to bind. bind then either returns a binding with every
 * field set or throws a NullPointerException naming the first id it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public final class FragmentPublicChatHallFriendListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout vgSearch;

  /**
   * All fields are final and set once from the views that bind located.
   */
  public FragmentPublicChatHallFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEdit, @NonNull ImageView searchIcon,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull RelativeLayout vgSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.swipeRefresh = swipeRefresh;
    this.vgSearch = vgSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicChatHallFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicChatHallFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; attaching happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_public_chat_hall_friend_list, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicChatHallFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id set to the first missing view. Later
    // views are not searched once one is absent.
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.vg_search;
      RelativeLayout vgSearch = ViewBindings.findChildViewById(rootView, id);
      if (vgSearch == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with a ClassCastException if the layout's root is
      // some other type.
      return new FragmentPublicChatHallFriendListBinding((LinearLayout) rootView, llSearch,
          recyclerView, searchEdit, searchIcon, swipeRefresh, vgSearch);
    }
    // The resource name in the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
