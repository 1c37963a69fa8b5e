/*
 * Binds the item_public_chat_hall_friend_list layout: an avatar, a friend checkbox, an options
 * RelativeLayout, a tags view and a description text under a RelativeLayout root. Inflation goes
 * through bind, which resolves each child by id and fails fast with the resource name of the first
 * one that is absent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;

public final class ItemPublicChatHallFriendListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CheckBox cbFriend;

  /**
   * Refers to the same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout rlOpt;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvUserDesc;

  public ItemPublicChatHallFriendListBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarView, @NonNull CheckBox cbFriend,
      @NonNull RelativeLayout container, @NonNull RelativeLayout rlOpt,
      @NonNull TagsView tagsView, @NonNull TextView tvUserDesc) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.cbFriend = cbFriend;
    this.container = container;
    this.rlOpt = rlOpt;
    this.tagsView = tagsView;
    this.tvUserDesc = tvUserDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicChatHallFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicChatHallFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_public_chat_hall_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicChatHallFriendListBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cb_friend;
      CheckBox cbFriend = ViewBindings.findChildViewById(rootView, id);
      if (cbFriend == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root itself, so it cannot be missing and
      // does not change id.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rl_opt;
      RelativeLayout rlOpt = ViewBindings.findChildViewById(rootView, id);
      if (rlOpt == null) {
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

      return new ItemPublicChatHallFriendListBinding((RelativeLayout) rootView, avatarView, cbFriend,
          container, rlOpt, tagsView, tvUserDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
