/*
 * Binds the order bills list item layout to typed fields: a RelativeLayout root with two circular
 * avatars and four text views. Inflation always ends in bind. bind resolves each child by id in a
 * fixed order and throws, naming the first id it cannot find. rlyGold is not looked up: it is the
 * root view itself. rootView and rlyGold therefore point to the same RelativeLayout, and changes
 * made through either field affect one view.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ListOrderBillsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView proAvatar;

  /**
   * Same object as rootView, as assigned in bind.
   */
  @NonNull
  public final RelativeLayout rlyGold;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvUserPro;

  @NonNull
  public final CircleImageView userAvatar;

  public ListOrderBillsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView proAvatar, @NonNull RelativeLayout rlyGold,
      @NonNull TextView tvBillType, @NonNull TextView tvDate, @NonNull TextView tvGold,
      @NonNull TextView tvUserPro, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.proAvatar = proAvatar;
    this.rlyGold = rlyGold;
    this.tvBillType = tvBillType;
    this.tvDate = tvDate;
    this.tvGold = tvGold;
    this.tvUserPro = tvUserPro;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderBillsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderBillsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching while still using the parent for layout params.
    // Attachment happens only on request, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_order_bills_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderBillsItemBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.pro_avatar;
      CircleImageView proAvatar = ViewBindings.findChildViewById(rootView, id);
      if (proAvatar == null) {
        break missingId;
      }

      // No id lookup happens here. This cast reuses the root and can fail only with
      // ClassCastException, never with the missing-view error. It is reached only once pro_avatar
      // has been found.
      RelativeLayout rlyGold = (RelativeLayout) rootView;

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_user_pro;
      TextView tvUserPro = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPro == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is cast again for rootView, so this is the same reference as rlyGold.
      return new ListOrderBillsItemBinding((RelativeLayout) rootView, proAvatar, rlyGold,
          tvBillType, tvDate, tvGold, tvUserPro, userAvatar);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
