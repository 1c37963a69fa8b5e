/*
 * View binding for the itemview_moreroom layout, a room entry with a cover image, an online icon
 * and count, a title, and a type tag inside a LinearLayoutCompat. inflate builds the layout from
 * resources, optionally adds it to a parent, and hands the root to bind. bind looks up all six
 * child views in a fixed order and builds the binding only if each is found; otherwise it throws
 * with the name of the first missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;

public final class ItemviewMoreroomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOnlineicon;

  @NonNull
  public final RoundImageView ivRoom;

  @NonNull
  public final LinearLayoutCompat llRoomTypeTag;

  @NonNull
  public final DMTextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvRoomTypeTag;

  public ItemviewMoreroomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOnlineicon, @NonNull RoundImageView ivRoom,
      @NonNull LinearLayoutCompat llRoomTypeTag, @NonNull DMTextView tvOnlineNum,
      @NonNull TextView tvRoomTitle, @NonNull TextView tvRoomTypeTag) {
    this.rootView = rootView;
    this.ivOnlineicon = ivOnlineicon;
    this.ivRoom = ivRoom;
    this.llRoomTypeTag = llRoomTypeTag;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomTypeTag = tvRoomTypeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewMoreroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewMoreroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the layout params; the explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_moreroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewMoreroomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null jumps out of this block with id still set to that
    // view's id.
    missingId: {
      id = R.id.iv_onlineicon;
      ImageView ivOnlineicon = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineicon == null) {
        break missingId;
      }

      id = R.id.iv_room;
      // Each lookup is assigned to its declared view type, so a view with the right id but a
      // different class fails with ClassCastException rather than a null result.
      RoundImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.ll_room_type_tag;
      // The tag container and the tag text are looked up separately. Both must exist, even though
      // the text may sit inside the container.
      LinearLayoutCompat llRoomTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTypeTag == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      DMTextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_type_tag;
      TextView tvRoomTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeTag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to ConstraintLayout, and any
      // other root type throws ClassCastException.
      return new ItemviewMoreroomBinding((ConstraintLayout) rootView, ivOnlineicon, ivRoom,
          llRoomTypeTag, tvOnlineNum, tvRoomTitle, tvRoomTypeTag);
    }
    // For example, with tv_online_num absent the first three lookups pass, id holds
    // R.id.tv_online_num, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
