/*
 * Wraps one inflated gift-history row. inflate builds the view tree from item_room_gift_history,
 * bind finds its eight child views by ID, and the constructor keeps them as final fields so
 * callers never search again. A binding is fixed once it is built, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ItemRoomGiftHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvReceiverHint;

  @NonNull
  public final TextView tvReceiverNick;

  @NonNull
  public final TextView tvSenderNick;

  @NonNull
  public final TextView tvTime;

  /**
   * Only assigns the views and does no checks, so a caller other than bind must pass views taken
   * from one and the same row.
   */
  public ItemRoomGiftHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGift, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftNumber, @NonNull TextView tvReceiverHint,
      @NonNull TextView tvReceiverNick, @NonNull TextView tvSenderNick, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftNumber = tvGiftNumber;
    this.tvReceiverHint = tvReceiverHint;
    this.tvReceiverNick = tvReceiverNick;
    this.tvSenderNick = tvSenderNick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's own layout_* attributes get no container to resolve against, and
    // the row stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself rather than the parent. A non-null
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_room_gift_history, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGiftHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id at the first view not
    // found. The checks run in the order shown: if iv_avatar exists but iv_gift does not, id ends
    // as R.id.iv_gift and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      TextView tvGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_receiver_hint;
      TextView tvReceiverHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverHint == null) {
        break missingId;
      }

      id = R.id.tv_receiver_nick;
      TextView tvReceiverNick = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverNick == null) {
        break missingId;
      }

      id = R.id.tv_sender_nick;
      TextView tvSenderNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemRoomGiftHistoryBinding((ConstraintLayout) rootView, ivAvatar, ivGift,
          tvGiftName, tvGiftNumber, tvReceiverHint, tvReceiverNick, tvSenderNick, tvTime);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
