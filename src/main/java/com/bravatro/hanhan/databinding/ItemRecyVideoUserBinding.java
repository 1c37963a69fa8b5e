/*
 * Holds typed references to the views of the item_recy_video_user layout, whose root is a
 * ConstraintLayout. inflate builds the layout and delegates to bind. bind looks up each required
 * child by id and throws if one is absent, so a returned binding has every field set.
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

public final class ItemRecyVideoUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemVideoUser;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvInviteVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  public ItemRecyVideoUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemVideoUser, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivSex, @NonNull TextView tvInviteVideo,
      @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.itemVideoUser = itemVideoUser;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvInviteVideo = tvInviteVideo;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyVideoUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters declared on the root element are not
    // applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyVideoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recy_video_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyVideoUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first child not found, checked in the order iv_avatar, iv_sex, tv_invite_video, tv_name,
    // tv_position.
    missingId: {
      ConstraintLayout itemVideoUser = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_invite_video;
      TextView tvInviteVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemRecyVideoUserBinding((ConstraintLayout) rootView, itemVideoUser, ivAvatar,
          ivSex, tvInviteVideo, tvName, tvPosition);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
