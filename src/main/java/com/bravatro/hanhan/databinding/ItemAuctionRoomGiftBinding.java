/*
 * View binding for the auction room gift item: it keeps the root ConstraintLayout, a gift image
 * and three text views found by id, and it also stores the root again in the field root. inflate
 * passes the new view to bind, which looks up the children in order and throws with the first id
 * that is missing.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.DMTextView;

/**
 * The binding class for the item layout file {@code R.layout.item_auction_room_gift}.
 */
public final class ItemAuctionRoomGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGift;

  /**
   * The same object as rootView; bind fills it by casting the root view, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DMTextView tvNum;

  @NonNull
  public final DMTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTip;

  public ItemAuctionRoomGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGift, @NonNull ConstraintLayout root, @NonNull DMTextView tvNum,
      @NonNull DMTextView tvPrice, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.root = root;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; when attachToParent is true the next step adds the view, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auction_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionRoomGiftBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's id for the error below.
    missingId: {
      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // There is no lookup and so no null check here; the root view itself becomes this field.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_num;
      DMTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DMTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as root.
      return new ItemAuctionRoomGiftBinding((ConstraintLayout) rootView, ivGift, root, tvNum,
          tvPrice, tvTip);
    }
    // Example: with iv_gift present but tv_num absent, the message names tv_num and tv_price and
    // tv_tip are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
