/*
 * Binds the item_room_type layout: a ConstraintLayout root holding a RecyclerView and a title
 * TextView. inflate builds the tree detached, adds it to parent only when asked, and hands it to
 * bind. bind finds rv_room_sub_type and then tv_title. If either lookup returns null, control
 * leaves the labeled block and a NullPointerException names that id's resource.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemRoomTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRoomSubType;

  @NonNull
  public final TextView tvTitle;

  public ItemRoomTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRoomSubType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvRoomSubType = rvRoomSubType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_type, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTypeBinding bind(@NonNull View rootView) {
    int id;
    // A break carries id, still set to the failed lookup, to the error path below.
    missingId: {
      id = R.id.rv_room_sub_type;
      RecyclerView rvRoomSubType = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomSubType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemRoomTypeBinding((ConstraintLayout) rootView, rvRoomSubType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
