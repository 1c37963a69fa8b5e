/*
 * Holds typed references to the views of the list_item_room_black layout: an image, a role icon, a
 * nickname and a remove text under a LinearLayout root. inflate creates the layout and hands the
 * result to bind, which looks each child up by id and stops at the first view it cannot find,
 * throwing with that view's resource name.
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
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ListItemRoomBlackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRemove;

  public ListItemRoomBlackBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivImage,
      @NonNull ImageView ivRole, @NonNull TextView tvNick, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRole = ivRole;
    this.tvNick = tvNick;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoomBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoomBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root itself; it is added to
    // parent afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_room_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoomBlackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the view
    // that was not found; lookups run in the order written and the first miss decides the message.
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view is not a LinearLayout.
      return new ListItemRoomBlackBinding((LinearLayout) rootView, ivImage, ivRole, tvNick,
          tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
