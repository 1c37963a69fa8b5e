/*
 * Binds the item_order_rank layout: inflate builds the view tree from that layout, and bind looks
 * up seven child views by id and stores them, with the root, in final fields. A caller either
 * inflates through this class or passes an already-inflated root to bind. In both paths bind
 * throws a NullPointerException naming the first id it cannot find, and the root must be a
 * ConstraintLayout because bind casts it. The fields never change after construction, and getRoot
 * returns the same ConstraintLayout that was passed in.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.DMDrawableCenterTextView;

public final class ItemOrderRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBgRank;

  @NonNull
  public final ImageView ivRankTopBorder;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final DMDrawableCenterTextView tvRankTopNum;

  @NonNull
  public final ConstraintLayout vgContent;

  /**
   * Only assigns the fields and checks nothing, so a caller that skips bind must pass the right
   * views itself.
   */
  public ItemOrderRankBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBgRank, @NonNull ImageView ivRankTopBorder, @NonNull TextView tvIncome,
      @NonNull TextView tvNick, @NonNull DMDrawableCenterTextView tvRankTopNum,
      @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBgRank = ivBgRank;
    this.ivRankTopBorder = ivRankTopBorder;
    this.tvIncome = tvIncome;
    this.tvNick = tvNick;
    this.tvRankTopNum = tvRankTopNum;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent turn the root's layout_
    // attributes into layout params, while the add is left to the next step.
    View root = inflater.inflate(R.layout.item_order_rank, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout missing a required id fails here even after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderRankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported below.
    int id;
    // Each lookup sets id first and breaks out of this block on null, so the code after the block
    // sees the id that failed. For example, if iv_avatar, iv_bg_rank and iv_rank_top_border are
    // found but tv_income is not, id is R.id.tv_income and the later lookups never run.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_rank;
      ImageView ivBgRank = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRank == null) {
        break missingId;
      }

      id = R.id.iv_rank_top_border;
      ImageView ivRankTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTopBorder == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_rank_top_num;
      DMDrawableCenterTextView tvRankTopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTopNum == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemOrderRankBinding((ConstraintLayout) rootView, ivAvatar, ivBgRank,
          ivRankTopBorder, tvIncome, tvNick, tvRankTopNum, vgContent);
    }
    // getResourceName returns the package:type/entry form, so the message names the view as
    // id/tv_income, for example, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
