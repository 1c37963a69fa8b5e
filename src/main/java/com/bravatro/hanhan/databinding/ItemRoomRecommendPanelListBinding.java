/*
 * Binds a small recommendation panel cell made of a LinearLayout root holding a square image and a
 * text label. The inflate overloads produce the view detached and pass it to bind, adding it to a
 * parent first only when asked. bind resolves both children by id and throws, naming the missing
 * id, if either is absent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.SquareImageView;

public final class ItemRoomRecommendPanelListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivPanelListItem;

  @NonNull
  public final TextView tvPanelListItem;

  public ItemRoomRecommendPanelListBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivPanelListItem, @NonNull TextView tvPanelListItem) {
    this.rootView = rootView;
    this.ivPanelListItem = ivPanelListItem;
    this.tvPanelListItem = tvPanelListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRecommendPanelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRecommendPanelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that the value handed to bind is the cell root, not the parent.
    View root = inflater.inflate(R.layout.item_room_recommend_panel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRecommendPanelListBinding bind(@NonNull View rootView) {
    // After a failed lookup this still names the view that was not found, which the error path
    // reports.
    int id;
    // Image first, then text; a break from either skips construction and goes to the throw below.
    missingId: {
      id = R.id.iv_panel_list_item;
      SquareImageView ivPanelListItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPanelListItem == null) {
        break missingId;
      }

      id = R.id.tv_panel_list_item;
      TextView tvPanelListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelListItem == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemRoomRecommendPanelListBinding((LinearLayout) rootView, ivPanelListItem,
          tvPanelListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
