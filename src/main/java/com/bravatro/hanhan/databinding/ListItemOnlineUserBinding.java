/*
 * Wraps the list_item_online_user layout, whose root is a RelativeLayout, and exposes its avatar,
 * logo, text and tag views as final fields. inflate builds the layout and passes the root to bind.
 * bind looks up each child by ID in a fixed order and reuses the root itself as container. Any
 * missing ID stops bind with an exception that names the ID, so a returned binding never holds a
 * null field.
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

public final class ListItemOnlineUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgGuardian;

  @NonNull
  public final ImageView managerLogo;

  @NonNull
  public final TextView micLogo;

  @NonNull
  public final ImageView ownerLogo;

  @NonNull
  public final TagsView tagsViewGuest;

  @NonNull
  public final TagsView tagsViewLevel;

  @NonNull
  public final TagsView tagsViewName;

  /**
   * Stores the views exactly as given; views passed here directly are not checked against the
   * layout.
   */
  public ListItemOnlineUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarView, @NonNull RelativeLayout container,
      @NonNull ImageView imgGuardian, @NonNull ImageView managerLogo, @NonNull TextView micLogo,
      @NonNull ImageView ownerLogo, @NonNull TagsView tagsViewGuest,
      @NonNull TagsView tagsViewLevel, @NonNull TagsView tagsViewName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.container = container;
    this.imgGuardian = imgGuardian;
    this.managerLogo = managerLogo;
    this.micLogo = micLogo;
    this.ownerLogo = ownerLogo;
    this.tagsViewGuest = tagsViewGuest;
    this.tagsViewLevel = tagsViewLevel;
    this.tagsViewName = tagsViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root, which bind needs;
    // attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.list_item_online_user, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOnlineUserBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup; if avatar_view is absent, the block exits with id equal to
      // R.id.avatar_view and that name is reported.
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast and used as container;
      // a non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.img_guardian;
      ImageView imgGuardian = ViewBindings.findChildViewById(rootView, id);
      if (imgGuardian == null) {
        break missingId;
      }

      id = R.id.manager_logo;
      ImageView managerLogo = ViewBindings.findChildViewById(rootView, id);
      if (managerLogo == null) {
        break missingId;
      }

      id = R.id.mic_logo;
      TextView micLogo = ViewBindings.findChildViewById(rootView, id);
      if (micLogo == null) {
        break missingId;
      }

      id = R.id.owner_logo;
      ImageView ownerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ownerLogo == null) {
        break missingId;
      }

      id = R.id.tags_view_guest;
      TagsView tagsViewGuest = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewGuest == null) {
        break missingId;
      }

      id = R.id.tags_view_level;
      TagsView tagsViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewLevel == null) {
        break missingId;
      }

      id = R.id.tags_view_name;
      TagsView tagsViewName = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewName == null) {
        break missingId;
      }

      // The root is passed both as rootView and as container, so both fields point to one view.
      return new ListItemOnlineUserBinding((RelativeLayout) rootView, avatarView, container,
          imgGuardian, managerLogo, micLogo, ownerLogo, tagsViewGuest, tagsViewLevel, tagsViewName);
    }
    // Reached only through a break; getResourceName turns the last ID tried into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
