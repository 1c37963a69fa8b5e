/*
 * Inflates the list_item_blind_join_list layout and keeps typed references to its root and its
 * child views. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and calls the constructor only after every lookup has succeeded, so a built instance never
 * holds a null view. A missing child ends in a NullPointerException that names its resource id.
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

public final class ListItemBlindJoinListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView icAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ConstraintLayout layoutGiftItem;

  @NonNull
  public final TextView tvName;

  public ListItemBlindJoinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView icAvatar, @NonNull ImageView ivCheck, @NonNull ImageView ivGender,
      @NonNull ConstraintLayout layoutGiftItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icAvatar = icAvatar;
    this.ivCheck = ivCheck;
    this.ivGender = ivGender;
    this.layoutGiftItem = layoutGiftItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlindJoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlindJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false even when parent is given: parent then only supplies
    // matching layout params, and the inflater returns the inflated root rather than parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.list_item_blind_join_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlindJoinListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_avatar;
      CircleImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      // layoutGiftItem is the root itself cast, not a looked-up child, so it and rootView are the
      // same object; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutGiftItem = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemBlindJoinListBinding((ConstraintLayout) rootView, icAvatar, ivCheck,
          ivGender, layoutGiftItem, tvName);
    }
    // Reached only by a break, so id holds the last id assigned: if icAvatar was found but ivCheck
    // was not, this resolves R.id.iv_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
