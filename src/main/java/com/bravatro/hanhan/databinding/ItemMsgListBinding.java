/*
 * Gives typed access to the views of the item_msg_list layout, so callers avoid repeated
 * findViewById calls. Both inflate methods inflate that layout and then pass the result to bind,
 * and callers holding an already inflated view can call bind directly. bind looks up six child
 * views by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. The root itself must be a RelativeLayout and is exposed
 * twice, as rootView and as layoutItem.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  /**
   * Always the same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgHint;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvUserNick;

  public ItemMsgListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull RelativeLayout layoutItem,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgHint, @NonNull TextView tvMsgTime,
      @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutItem = layoutItem;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgHint = tvMsgHint;
    this.tvMsgTime = tvMsgTime;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, and passing attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after any break it still holds the id of the missing
    // view. For example, if tv_msg_hint is absent, the exception message ends with that view's
    // resource name.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // There is no lookup here because the root is reused. A root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_hint;
      TextView tvMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgHint == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nick;
      TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      return new ItemMsgListBinding((RelativeLayout) rootView, ivCover, ivUserAvatar, layoutItem,
          tvMsgContent, tvMsgHint, tvMsgTime, tvUserNick);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
