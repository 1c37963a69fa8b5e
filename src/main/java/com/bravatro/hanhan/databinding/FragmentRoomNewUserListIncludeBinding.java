/*
 * Binds a FrameLayout-rooted layout that carries a top banner and the RectLayout around it.
 * inflate creates the root detached and adds it to a parent only when asked, then passes the root
 * to bind. bind finds banner_top and then banner_top_layout below the root, and fails with a
 * NullPointerException naming whichever one is missing first.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.Banner;
import com.bravatro.hanhan.ui.widget.RectLayout;

public final class FragmentRoomNewUserListIncludeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final RectLayout bannerTopLayout;

  public FragmentRoomNewUserListIncludeBinding(@NonNull FrameLayout rootView,
      @NonNull Banner bannerTop, @NonNull RectLayout bannerTopLayout) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.bannerTopLayout = bannerTopLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomNewUserListIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomNewUserListIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; with attachToParent true it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.fragment_room_new_user_list_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, so the root itself can never satisfy either id.
   */
  @NonNull
  public static FragmentRoomNewUserListIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.banner_top_layout;
      RectLayout bannerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerTopLayout == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing id is reported before a
      // wrong root type would throw ClassCastException.
      return new FragmentRoomNewUserListIncludeBinding((FrameLayout) rootView, bannerTop,
          bannerTopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
