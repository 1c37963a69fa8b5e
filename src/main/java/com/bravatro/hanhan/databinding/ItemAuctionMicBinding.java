/*
 * View binding for the auction mic item: it keeps the root ConstraintLayout and five child views
 * found by id, namely an avatar, a number text, a sex image, an invite text and a name. inflate
 * passes the new view to bind, which checks the ids in a fixed order and throws on the first one
 * that is absent.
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

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

/**
 * The binding class for the item layout file {@code R.layout.item_auction_mic}.
 */
public final class ItemAuctionMicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Holds an AppCompatTextView, not an image view; bind looks it up with that type.
   */
  @NonNull
  public final AppCompatTextView ivNum;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final SuperTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemAuctionMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView ivNum,
      @NonNull AppCompatImageView ivSex, @NonNull SuperTextView tvInvite,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNum = ivNum;
    this.ivSex = ivSex;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionMicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the next step adds the view, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_auction_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionMicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view's id.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type decides the cast; a view of another
      // class under iv_num fails at this assignment with a ClassCastException.
      id = R.id.iv_num;
      AppCompatTextView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      SuperTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five views have been found.
      return new ItemAuctionMicBinding((ConstraintLayout) rootView, ivAvatar, ivNum, ivSex,
          tvInvite, tvName);
    }
    // Example: if tv_invite is absent, id holds its id and the message ends with its resource
    // name, and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
