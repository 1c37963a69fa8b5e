/*
 * Binds a user row from item_room_meng_user_list. inflate builds the tree, and bind finds the
 * avatar, the follow-state container, the follow button and two text views by ID. The constructor
 * keeps these views as final fields under a FrameLayout root. A missing child aborts binding with
 * an exception that names that child.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ItemRoomMengUserListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivUserHeadImage;

  @NonNull
  public final LinearLayout layoutFollowState;

  @NonNull
  public final TextView tvFollowButton;

  @NonNull
  public final TextView tvUserGenderAndAge;

  @NonNull
  public final TextView tvUserNick;

  public ItemRoomMengUserListBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivUserHeadImage, @NonNull LinearLayout layoutFollowState,
      @NonNull TextView tvFollowButton, @NonNull TextView tvUserGenderAndAge,
      @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.ivUserHeadImage = ivUserHeadImage;
    this.layoutFollowState = layoutFollowState;
    this.tvFollowButton = tvFollowButton;
    this.tvUserGenderAndAge = tvUserGenderAndAge;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMengUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMengUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row instead of the parent, while parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_room_meng_user_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMengUserListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the first missing view. Lookups stop
    // at that first failure, so only one ID is reported even when several views are absent.
    missingId: {
      id = R.id.iv_user_head_image;
      CircleImageView ivUserHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadImage == null) {
        break missingId;
      }

      id = R.id.layout_follow_state;
      LinearLayout layoutFollowState = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowState == null) {
        break missingId;
      }

      id = R.id.tv_follow_button;
      TextView tvFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowButton == null) {
        break missingId;
      }

      id = R.id.tv_user_gender_and_age;
      TextView tvUserGenderAndAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGenderAndAge == null) {
        break missingId;
      }

      id = R.id.tv_user_nick;
      TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ItemRoomMengUserListBinding((FrameLayout) rootView, ivUserHeadImage,
          layoutFollowState, tvFollowButton, tvUserGenderAndAge, tvUserNick);
    }
    // Converts the numeric ID into its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
