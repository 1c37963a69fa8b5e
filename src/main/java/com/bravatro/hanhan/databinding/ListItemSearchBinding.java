/*
 * Wraps the list_item_search layout with typed references to its avatar, home icon, tagged name
 * and description views. inflate inflates without attaching, adds the view to the parent itself
 * when asked, then hands the root to bind. bind looks up each required child by id in a fixed
 * order and throws on the first one absent. The root RelativeLayout serves as both rootView and
 * container.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;

public final class ListItemSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivGoHome;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvUserDesc;

  public ListItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatarView,
      @NonNull RelativeLayout container, @NonNull ImageView ivGoHome, @NonNull TagsView tagsView,
      @NonNull TextView tvUserDesc) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.container = container;
    this.ivGoHome = ivGoHome;
    this.tagsView = tagsView;
    this.tvUserDesc = tvUserDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent's layout params apply to the root without
    // adding it yet. Because of that, attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.list_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was missing,
    // so the code after the block can report it.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The container is the root itself rather than a looked-up child, so the cast requires the
      // layout's top element to be a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_go_home;
      ImageView ivGoHome = ViewBindings.findChildViewById(rootView, id);
      if (ivGoHome == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagsView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the binding is non-null.
      return new ListItemSearchBinding((RelativeLayout) rootView, avatarView, container, ivGoHome,
          tagsView, tvUserDesc);
    }
    // getResourceName gives the full package:type/entry name, so the exception message points at
    // the exact layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
