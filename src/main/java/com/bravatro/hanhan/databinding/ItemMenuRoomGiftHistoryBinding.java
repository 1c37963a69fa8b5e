/*
 * Wraps the item_menu_room_gift_history layout, whose root view is itself a TextView, so the
 * binding holds just that one view and bind needs no child lookups.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;

import java.util.Objects;

public final class ItemMenuRoomGiftHistoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemMenuRoomGiftHistoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root can be passed to bind; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_menu_room_gift_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuRoomGiftHistoryBinding bind(@NonNull View rootView) {
    // A null view fails here, with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a TextView, or this cast throws ClassCastException.
    return new ItemMenuRoomGiftHistoryBinding((TextView) rootView);
  }
}
