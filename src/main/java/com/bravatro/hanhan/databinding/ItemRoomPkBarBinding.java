/*
 * Binds item_room_pk_bar, whose root view is itself the RoomPkBar. bind does no child lookups, so
 * rootView and roomPkBar are always the same object.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.pk.RoomPkBar;

import java.util.Objects;

public final class ItemRoomPkBarBinding implements ViewBinding {
  @NonNull
  public final RoomPkBar rootView;

  @NonNull
  public final RoomPkBar roomPkBar;

  public ItemRoomPkBarBinding(@NonNull RoomPkBar rootView, @NonNull RoomPkBar roomPkBar) {
    this.rootView = rootView;
    this.roomPkBar = roomPkBar;
  }

  @Override
  @NonNull
  public RoomPkBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomPkBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the bar itself is returned; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_room_pk_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPkBarBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a RoomPkBar.
    RoomPkBar roomPkBar = (RoomPkBar) rootView;

    return new ItemRoomPkBarBinding((RoomPkBar) rootView, roomPkBar);
  }
}
