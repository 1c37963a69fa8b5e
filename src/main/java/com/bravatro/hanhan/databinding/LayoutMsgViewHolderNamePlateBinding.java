/*
 * Wraps the name plate message layout: a RelativeLayout root with an avatar image, a giftName text
 * view and a LinearLayout container. Both inflate overloads create the tree from
 * R.layout.layout_msg_view_holder_name_plate and call bind. bind resolves avatar, gift_name and
 * layout_container in that order and throws naming the first missing id, so a returned binding has
 * every field set.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutMsgViewHolderNamePlateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final LinearLayout layoutContainer;

  public LayoutMsgViewHolderNamePlateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView giftName,
      @NonNull LinearLayout layoutContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.giftName = giftName;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderNamePlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderNamePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater. Attaching is a separate addView, and
    // it throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_name_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderNamePlateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so the message built after the block names the view
      // that was not found.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all children are found. A root that is
      // not a RelativeLayout throws ClassCastException.
      return new LayoutMsgViewHolderNamePlateBinding((RelativeLayout) rootView, avatar, giftName,
          layoutContainer);
    }
    // Yields names such as "com.bravatro.hanhan:id/avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
