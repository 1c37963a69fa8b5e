/*
 * Binds the item_msg_list_without_content layout to final typed fields: two image views, three
 * text views, and the root RelativeLayout, which is stored both as rootView and as layoutItem.
 * Inflation always goes through bind, and bind checks each required child in declaration order.
 * The first child that cannot be found ends the search with a NullPointerException carrying its
 * resource name, so a partially built binding is never returned.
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

public final class ItemMsgListWithoutContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvMsgHint;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvUserNick;

  public ItemMsgListWithoutContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull RelativeLayout layoutItem, @NonNull TextView tvMsgHint, @NonNull TextView tvMsgTime,
      @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutItem = layoutItem;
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
  public static ItemMsgListWithoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no layout params are taken from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListWithoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, then adds the view
    // manually. A null parent combined with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.item_msg_list_without_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListWithoutContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, while id keeps the
    // last id tried, which is the missing one.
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

      // layoutItem is the root view itself, and the cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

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

      return new ItemMsgListWithoutContentBinding((RelativeLayout) rootView, ivCover, ivUserAvatar,
          layoutItem, tvMsgHint, tvMsgTime, tvUserNick);
    }
    // Only a break from the block above reaches this line. The resource name makes the exception
    // readable, for example ending in id/tv_user_nick when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
