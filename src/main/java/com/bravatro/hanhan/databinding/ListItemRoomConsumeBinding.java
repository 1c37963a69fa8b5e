/*
 * Holds typed references to the views of the list_item_room_consume layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes it to bind, which finds eight child views
 * by id in a fixed order and stops at the first one missing, throwing with its resource name. The
 * container field is the root view itself rather than a looked-up child, so rootView and container
 * are one object.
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

import com.bravatro.hanhan.R;

public final class ListItemRoomConsumeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView auctionNumberImage;

  @NonNull
  public final TextView auctionNumberText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final RelativeLayout listNumberLayout;

  @NonNull
  public final TextView nick;

  public ListItemRoomConsumeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView auctionNumberImage, @NonNull TextView auctionNumberText,
      @NonNull ImageView avatar, @NonNull RelativeLayout avatarLayout, @NonNull TextView coinText,
      @NonNull RelativeLayout container, @NonNull ImageView gender,
      @NonNull RelativeLayout listNumberLayout, @NonNull TextView nick) {
    this.rootView = rootView;
    this.auctionNumberImage = auctionNumberImage;
    this.auctionNumberText = auctionNumberText;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.coinText = coinText;
    this.container = container;
    this.gender = gender;
    this.listNumberLayout = listNumberLayout;
    this.nick = nick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoomConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoomConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the item root as the returned view, which bind needs; the
    // manual addView then attaches it, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_room_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoomConsumeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the id of the missing
    // view; for example, if avatar is found but avatar_layout is not, the exception names
    // avatar_layout and the later lookups never run.
    missingId: {
      id = R.id.auction_number_image;
      ImageView auctionNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (auctionNumberImage == null) {
        break missingId;
      }

      id = R.id.auction_number_text;
      TextView auctionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (auctionNumberText == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      // No lookup here: the root is reused as the container, so it can never be the missing view
      // and id keeps the previous value.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.list_number_layout;
      RelativeLayout listNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (listNumberLayout == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      // rootView is cast twice, once as the root and once as the container, so both fields point
      // to the same view; a root of any other type fails the cast.
      return new ListItemRoomConsumeBinding((RelativeLayout) rootView, auctionNumberImage,
          auctionNumberText, avatar, avatarLayout, coinText, container, gender, listNumberLayout,
          nick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
