/*
 * View binding for a fans-list layout whose LinearLayout root holds seven children found by id: a
 * search container with an edit field and an icon, a wrapping RelativeLayout, a StatusLayout, a
 * SmartRefreshLayout and a RecyclerView. Both inflate overloads end in bind. bind looks up each
 * child in a fixed order and builds the binding only when all seven are present; otherwise it
 * throws, naming the first missing id. getRoot returns the view that was given to bind.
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
import com.bravatro.hanhan.common.widget.StatusLayout;

public final class FragmentPublicChatHallFansListBinding implements ViewBinding {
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
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout vgSearch;

  /**
   * Holds the looked-up views as final fields, so a binding stays tied to one inflated hierarchy.
   */
  public FragmentPublicChatHallFansListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEdit, @NonNull ImageView searchIcon,
      @NonNull StatusLayout statusLayout, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull RelativeLayout vgSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.statusLayout = statusLayout;
    this.swipeRefresh = swipeRefresh;
    this.vgSearch = vgSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicChatHallFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root without parent layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicChatHallFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done separately by addView. The root still
    // gets layout params from parent, but it is not added twice.
    View root = inflater.inflate(R.layout.fragment_public_chat_hall_fans_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicChatHallFansListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so breaking out of this labeled block leaves id
    // holding the first id not found. For example, if both ll_search and recycler_view are
    // missing, only ll_search is reported.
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

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException after all lookups succeed.
      return new FragmentPublicChatHallFansListBinding((LinearLayout) rootView, llSearch,
          recyclerView, searchEdit, searchIcon, statusLayout, swipeRefresh, vgSearch);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
