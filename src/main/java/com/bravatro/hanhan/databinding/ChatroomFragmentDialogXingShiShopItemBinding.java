/*
 * Binds one chatroom_fragment_dialog_xing_shi_shop_item layout, whose ConstraintLayout root holds
 * three Flow helpers, four images and four text views. inflate creates the tree, optionally
 * attaches it, then calls bind. bind resolves all eleven ids in alphabetical field order and
 * constructs the binding only when every one is found. The first missing id stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ChatroomFragmentDialogXingShiShopItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bgView is typed as a Flow, not an image or plain View, so callers get Flow's methods on it and
   * the layout must declare it as a Flow.
   */
  @NonNull
  public final Flow bgView;

  @NonNull
  public final Flow flowCoin;

  @NonNull
  public final Flow flowNum;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivCoinPre;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivOre;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Assigns all twelve references, root included, without validation; non-null values are ensured
   * only when called through bind.
   */
  public ChatroomFragmentDialogXingShiShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow bgView, @NonNull Flow flowCoin, @NonNull Flow flowNum, @NonNull ImageView ivBtn,
      @NonNull ImageView ivCoinPre, @NonNull ImageView ivImage, @NonNull ImageView ivOre,
      @NonNull TextView tvCoin, @NonNull TextView tvDay, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.flowCoin = flowCoin;
    this.flowNum = flowNum;
    this.ivBtn = ivBtn;
    this.ivCoinPre = ivCoinPre;
    this.ivImage = ivImage;
    this.ivOre = ivOre;
    this.tvCoin = tvCoin;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiShopItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiShopItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater honour the root's layout params;
    // attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.chatroom_fragment_dialog_xing_shi_shop_item, parent, false);
    // With attachToParent true, the root is added as the parent's last child before its views are
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from bg_view through tv_num. If flow_num and tv_day are both missing, the block
   * breaks at flow_num, and that is the only id reported.
   */
  @NonNull
  public static ChatroomFragmentDialogXingShiShopItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_view;
      // The null check, not findChildViewById, decides the failure; a view with this id of another
      // class fails instead with ClassCastException at this assignment.
      Flow bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.flow_coin;
      Flow flowCoin = ViewBindings.findChildViewById(rootView, id);
      if (flowCoin == null) {
        break missingId;
      }

      id = R.id.flow_num;
      Flow flowNum = ViewBindings.findChildViewById(rootView, id);
      if (flowNum == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_coin_pre;
      ImageView ivCoinPre = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinPre == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_ore;
      ImageView ivOre = ViewBindings.findChildViewById(rootView, id);
      if (ivOre == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after every
      // child lookup succeeded.
      return new ChatroomFragmentDialogXingShiShopItemBinding((ConstraintLayout) rootView, bgView,
          flowCoin, flowNum, ivBtn, ivCoinPre, ivImage, ivOre, tvCoin, tvDay, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
