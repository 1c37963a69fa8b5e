/*
 * Binds a new-user list row from item_room_new_user_list. inflate builds the tree, and bind finds
 * the online tag, the avatar image, its RoomSquareLayout container and two text views by ID. The
 * constructor keeps these views as final fields. layoutNewUserList is never searched for: it is
 * the root LinearLayout itself, so it and rootView always refer to the same view.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.room.widget.RoomSquareLayout;

public final class ItemRoomNewUserListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivOnlineTag;

  @NonNull
  public final ImageView ivUserHeadImage;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout layoutNewUserList;

  @NonNull
  public final RoomSquareLayout layoutUserHeadImage;

  @NonNull
  public final TextView tvUserGenderAndAge;

  @NonNull
  public final TextView tvUserNick;

  public ItemRoomNewUserListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOnlineTag, @NonNull ImageView ivUserHeadImage,
      @NonNull LinearLayout layoutNewUserList, @NonNull RoomSquareLayout layoutUserHeadImage,
      @NonNull TextView tvUserGenderAndAge, @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.ivOnlineTag = ivOnlineTag;
    this.ivUserHeadImage = ivUserHeadImage;
    this.layoutNewUserList = layoutNewUserList;
    this.layoutUserHeadImage = layoutUserHeadImage;
    this.tvUserGenderAndAge = tvUserGenderAndAge;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomNewUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomNewUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the row is returned rather than the parent, and parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_room_new_user_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomNewUserListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the first view not found. For example,
    // a row with an online tag but no avatar reports iv_user_head_image.
    missingId: {
      id = R.id.iv_online_tag;
      ImageView ivOnlineTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineTag == null) {
        break missingId;
      }

      id = R.id.iv_user_head_image;
      ImageView ivUserHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadImage == null) {
        break missingId;
      }

      // The root itself fills this role, so no search is done and nothing can be missing here. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutNewUserList = (LinearLayout) rootView;

      id = R.id.layout_user_head_image;
      RoomSquareLayout layoutUserHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserHeadImage == null) {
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

      // Reached only when all five searched views exist.
      return new ItemRoomNewUserListBinding((LinearLayout) rootView, ivOnlineTag, ivUserHeadImage,
          layoutNewUserList, layoutUserHeadImage, tvUserGenderAndAge, tvUserNick);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
