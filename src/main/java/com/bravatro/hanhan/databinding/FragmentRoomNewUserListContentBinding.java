/*
 * Binds a layout whose only view is the RecyclerView at its root, so no child lookup is needed.
 * inflate builds the layout, optionally attaches it to a parent, and then bind wraps that root in
 * this binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

public final class FragmentRoomNewUserListContentBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * The same RecyclerView instance as rootView.
   */
  @NonNull
  public final RecyclerView recyclerNewUserList;

  public FragmentRoomNewUserListContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerNewUserList) {
    this.rootView = rootView;
    this.recyclerNewUserList = recyclerNewUserList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomNewUserListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomNewUserListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent, if given, only supplies layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_new_user_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomNewUserListContentBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass both casts, because casting null succeeds in Java, and
    // the result would be a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other type of view.
    RecyclerView recyclerNewUserList = (RecyclerView) rootView;

    return new FragmentRoomNewUserListContentBinding((RecyclerView) rootView, recyclerNewUserList);
  }
}
