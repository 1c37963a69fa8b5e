/*
 * Wraps the list_item_sign_max layout, exposing its FrameLayout root and the diamond icon, item
 * container, date and diamond text views. inflate inflates the layout unattached, optionally adds
 * it to the parent, and passes the root to bind. bind finds the four children by id in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ListItemSignMaxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivSignDiamond;

  @NonNull
  public final ConstraintLayout rlSignItem;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignDiamond;

  public ListItemSignMaxBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSignDiamond,
      @NonNull ConstraintLayout rlSignItem, @NonNull TextView tvSignDate,
      @NonNull TextView tvSignDiamond) {
    this.rootView = rootView;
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
  public static ListItemSignMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSignMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_sign_max, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, so parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSignMaxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sign_diamond;
      // The lookup searches the root's children and their subtrees, so each id must belong to a
      // descendant, not to the root.
      ImageView ivSignDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDiamond == null) {
        break missingId;
      }

      id = R.id.rl_sign_item;
      // Here the item container is a ConstraintLayout found as a child. A view with this id of
      // another type fails the cast on assignment with a ClassCastException instead of the
      // missing-id error.
      ConstraintLayout rlSignItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSignItem == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_diamond;
      TextView tvSignDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDiamond == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a FrameLayout.
      return new ListItemSignMaxBinding((FrameLayout) rootView, ivSignDiamond, rlSignItem,
          tvSignDate, tvSignDiamond);
    }
    // Only reached through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
