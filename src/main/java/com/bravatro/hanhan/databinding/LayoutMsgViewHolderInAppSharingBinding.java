/*
 * Binds the in-app sharing message view-holder layout, a LinearLayout root with an avatar
 * ImageView and action and title TextViews. bind looks up iv_avatar, tv_action and tv_title among
 * the root's children and throws naming the first one missing. llInAppSharingMsgViewHolder is the
 * root itself, not a child, so it and rootView always refer to the same LinearLayout.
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

public final class LayoutMsgViewHolderInAppSharingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llInAppSharingMsgViewHolder;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  public LayoutMsgViewHolderInAppSharingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llInAppSharingMsgViewHolder,
      @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llInAppSharingMsgViewHolder = llInAppSharingMsgViewHolder;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderInAppSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderInAppSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attaching is done explicitly below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_in_app_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderInAppSharingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No lookup happens for the root, so this step cannot break out. The cast needs the layout's
      // root to be a LinearLayout.
      LinearLayout llInAppSharingMsgViewHolder = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // tv_title is checked after tv_action, so when both are missing the exception names
      // tv_action.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as
      // llInAppSharingMsgViewHolder.
      return new LayoutMsgViewHolderInAppSharingBinding((LinearLayout) rootView, ivAvatar,
          llInAppSharingMsgViewHolder, tvAction, tvTitle);
    }
    // getResourceName turns the failed id into its full resource name, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
