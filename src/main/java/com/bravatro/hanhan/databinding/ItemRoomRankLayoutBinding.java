/*
 * Binds the room ranking row layout, exposing its RelativeLayout root and eight children,
 * including an avatar, two tag views, a plain divider-style View and four text fields. inflate
 * always inflates detached, optionally adds the root to the given parent by hand, and then
 * delegates to bind. bind looks each child up by id in a fixed order and throws
 * NullPointerException naming the first missing id. This makes the layout file and the field list
 * a strict contract that must change together.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;

public final class ItemRoomRankLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View lineRankLove;

  @NonNull
  public final TagsView tagsViewLevel;

  @NonNull
  public final TagsView tagsViewName;

  @NonNull
  public final TextView tvRoomRankLoveValue;

  @NonNull
  public final TextView tvRoomRankNum;

  @NonNull
  public final TextView tvRoomRankValue;

  @NonNull
  public final TextView tvRoomRankValueTitle;

  public ItemRoomRankLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View lineRankLove,
      @NonNull TagsView tagsViewLevel, @NonNull TagsView tagsViewName,
      @NonNull TextView tvRoomRankLoveValue, @NonNull TextView tvRoomRankNum,
      @NonNull TextView tvRoomRankValue, @NonNull TextView tvRoomRankValueTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.lineRankLove = lineRankLove;
    this.tagsViewLevel = tagsViewLevel;
    this.tagsViewName = tagsViewName;
    this.tvRoomRankLoveValue = tvRoomRankLoveValue;
    this.tvRoomRankNum = tvRoomRankNum;
    this.tvRoomRankValue = tvRoomRankValue;
    this.tvRoomRankValueTitle = tvRoomRankValueTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached with no parent and leaves the caller to add the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned value as the new root rather than the
    // parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_room_rank_layout, parent, false);
    // Attaching is done manually here, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break occurs it still holds the id that failed.
    int id;
    // Lookups run in field order; for example, if tags_view_name is absent, the block exits after
    // the first three lookups succeed and id is left at tags_view_name.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.line_rank_love;
      // Looked up as a plain View, so any view type under this id satisfies the binding.
      View lineRankLove = ViewBindings.findChildViewById(rootView, id);
      if (lineRankLove == null) {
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

      id = R.id.tv_room_rank_love_value;
      TextView tvRoomRankLoveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankLoveValue == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_num;
      TextView tvRoomRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankNum == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_value;
      TextView tvRoomRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankValue == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_value_title;
      TextView tvRoomRankValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankValueTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemRoomRankLayoutBinding((RelativeLayout) rootView, avatarView, lineRankLove,
          tagsViewLevel, tagsViewName, tvRoomRankLoveValue, tvRoomRankNum, tvRoomRankValue,
          tvRoomRankValueTitle);
    }
    // Reached only through a break; it resolves the failing id to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
