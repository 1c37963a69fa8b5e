/*
 * Wraps the item_new_rank_room_child2 layout, giving typed final fields for its root and six child
 * views. inflate produces the view tree and hands its root to bind. bind looks up each child by ID
 * in a fixed order and constructs the binding only when every lookup succeeds. The first missing
 * view ends binding with an exception that names it, and no partially filled binding is ever
 * returned.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;

public final class ItemNewRankRoomChild2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarIv;

  @NonNull
  public final LinearLayout infoLL;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TagsView tagsViewLevel;

  @NonNull
  public final TagsView tagsViewName;

  @NonNull
  public final TextView valueTv;

  public ItemNewRankRoomChild2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarIv, @NonNull LinearLayout infoLL, @NonNull TextView noTv,
      @NonNull TagsView tagsViewLevel, @NonNull TagsView tagsViewName,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.infoLL = infoLL;
    this.noTv = noTv;
    this.tagsViewLevel = tagsViewLevel;
    this.tagsViewName = tagsViewName;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is what callers add to a list or
    // parent.
    return rootView;
  }

  @NonNull
  public static ItemNewRankRoomChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRankRoomChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets layout params from parent. Attachment
    // happens separately and only when attachToParent is true, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_new_rank_room_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRankRoomChild2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first view not found.
    missingId: {
      // Lookups run in this order: avatarIv, infoLL, noTv, tags_view_level, tags_view_name,
      // valueTv. If both noTv and valueTv are absent, for example, the error names noTv because it
      // is checked first.
      id = R.id.avatarIv;
      AvatarView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.infoLL;
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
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

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views. The cast requires the root to be
      // a ConstraintLayout.
      return new ItemNewRankRoomChild2Binding((ConstraintLayout) rootView, avatarIv, infoLL, noTv,
          tagsViewLevel, tagsViewName, valueTv);
    }
    // The int ID is resolved to its resource name so the NullPointerException message tells which
    // layout child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
