/*
 * View binding for the auction bidders item: it keeps the root ConstraintLayout and six child
 * views found by id, namely an avatar, two images, a name, a count text and a price text. inflate
 * builds the layout and passes it to bind. bind looks up every child in a fixed order and either
 * returns a filled binding or throws with the name of the first id it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.DMTextView;

/**
 * The binding class for the item layout file {@code R.layout.item_auction_bidders}.
 */
public final class ItemAuctionBiddersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivNum;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final DMTextView tvPrice;

  /**
   * Takes views that bind has already found and only stores them.
   */
  public ItemAuctionBiddersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivNum,
      @NonNull AppCompatImageView ivSex, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNum, @NonNull DMTextView tvPrice) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNum = ivNum;
    this.ivSex = ivSex;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionBiddersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionBiddersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent still supplies layout
    // params and the next step adds the view; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_auction_bidders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionBiddersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: each missing view breaks out with id still holding
    // the id that failed, so the code after the block knows which one to report.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_num;
      AppCompatImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DMTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast assumes the root of
      // item_auction_bidders is a ConstraintLayout.
      return new ItemAuctionBiddersBinding((ConstraintLayout) rootView, ivAvatar, ivNum, ivSex,
          tvName, tvNum, tvPrice);
    }
    // Example: if iv_avatar and iv_num are found but iv_sex is not, getResourceName turns the
    // iv_sex id into its full resource name for the message, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
