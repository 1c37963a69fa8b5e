/*
 * Binds layout_friend_filter, a FrameLayout root that holds one RecyclerView. It inflates the
 * layout and then looks the list up by id. Both inflate overloads end in bind, which fails fast
 * when the child is absent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutFriendFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFriendFilter;

  public LayoutFriendFilterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFriendFilter) {
    this.rootView = rootView;
    this.rvFriendFilter = rvFriendFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is a separate step, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_friend_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendFilterBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets a failed lookup break out to a single error path. That path builds a
    // message naming the absent id, here the resource name for rv_friend_filter.
    missingId: {
      RecyclerView rvFriendFilter = ViewBindings.findChildViewById(rootView, R.id.rv_friend_filter);
      if (rvFriendFilter == null) {
        missingId = rootView.getResources().getResourceName(R.id.rv_friend_filter);
        break missingId;
      }
      // The root is cast without a check, so bind expects a FrameLayout root.
      return new LayoutFriendFilterBinding((FrameLayout) rootView, rvFriendFilter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
