/*
 * Wraps the list_item_sign_min layout, exposing its FrameLayout root and the diamond icon,
 * RelativeLayout item container, date and diamond text views. inflate inflates unattached, adds
 * the root to the parent when asked, and then calls bind. bind takes the root itself as flSignItem
 * and then looks up four children by id. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ListItemSignMinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSignItem;

  @NonNull
  public final ImageView ivSignDiamond;

  @NonNull
  public final RelativeLayout rlSignItem;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignDiamond;

  public ListItemSignMinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSignItem,
      @NonNull ImageView ivSignDiamond, @NonNull RelativeLayout rlSignItem,
      @NonNull TextView tvSignDate, @NonNull TextView tvSignDiamond) {
    this.rootView = rootView;
    this.flSignItem = flSignItem;
    this.ivSignDiamond = ivSignDiamond;
    this.rlSignItem = rlSignItem;
    this.tvSignDate = tvSignDate;
    this.tvSignDiamond = tvSignDiamond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSignMinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSignMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_sign_min, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because the view is added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSignMinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flSignItem is the root view itself, cast before any lookup, so rootView and flSignItem end
      // up as the same object. A root that is not a FrameLayout throws ClassCastException here
      // rather than the missing-id exception.
      FrameLayout flSignItem = (FrameLayout) rootView;

      id = R.id.iv_sign_diamond;
      ImageView ivSignDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDiamond == null) {
        break missingId;
      }

      id = R.id.rl_sign_item;
      // Unlike the max layout, rl_sign_item here must be a RelativeLayout, or the assignment fails
      // its cast.
      RelativeLayout rlSignItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSignItem == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing. Example: with both
      // tv_sign_date and tv_sign_diamond absent, the break happens at tv_sign_date, so that is the
      // name in the message.
      id = R.id.tv_sign_diamond;
      TextView tvSignDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDiamond == null) {
        break missingId;
      }

      return new ListItemSignMinBinding((FrameLayout) rootView, flSignItem, ivSignDiamond,
          rlSignItem, tvSignDate, tvSignDiamond);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
