/*
 * Holds direct references to the views of item_room_true_love_layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and pass the root to bind. bind looks up each of the eight child views
 * by id in turn and builds the holder only if every one is found. The first missing id ends the
 * search and is reported by its resource name in a NullPointerException.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;

public final class ItemRoomTrueLoveLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view, cast from the view given to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View lineRankLove;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TagsView tagsViewLevel;

  @NonNull
  public final TagsView tagsViewName;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvRoomRankNum;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores the views as given, with no lookup or null check; callers that bypass bind must supply
   * views that are not null.
   */
  public ItemRoomTrueLoveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View lineRankLove, @NonNull LinearLayout llTag,
      @NonNull TagsView tagsViewLevel, @NonNull TagsView tagsViewName, @NonNull TextView tvDefault,
      @NonNull TextView tvRoomRankNum, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.lineRankLove = lineRankLove;
    this.llTag = llTag;
    this.tagsViewLevel = tagsViewLevel;
    this.tagsViewName = tagsViewName;
    this.tvDefault = tvDefault;
    this.tvRoomRankNum = tvRoomRankNum;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTrueLoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTrueLoveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; attaching happens next, and only when asked. When attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_room_true_love_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTrueLoveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor call, leaving id
    // set to the id that was not found.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.line_rank_love;
      View lineRankLove = ViewBindings.findChildViewById(rootView, id);
      if (lineRankLove == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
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

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_num;
      TextView tvRoomRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankNum == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemRoomTrueLoveLayoutBinding((RelativeLayout) rootView, avatarView, lineRankLove,
          llTag, tagsViewLevel, tagsViewName, tvDefault, tvRoomRankNum, tvValue);
    }
    // Example: if tv_default is absent, id equals R.id.tv_default and its full resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
