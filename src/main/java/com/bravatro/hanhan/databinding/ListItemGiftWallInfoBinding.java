/*
 * Exposes the views of the gift-wall list item through final fields. inflate creates the layout
 * and passes its root to bind. bind looks up each required child in a fixed order and builds the
 * binding only when all of them are present. The first missing id is reported by resource name in
 * a NullPointerException. The root must be a FrameLayout, because bind casts it.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.DMTextView;

/**
 * 类名：ListItemGiftWallInfoBinding
 * 功能：礼物墙列表项布局绑定类
 * 功能描述：该类使用View Binding机制，用于关联礼物墙列表项的布局文件中的UI组件。
 * 它包含了礼物墙列表项中各个视图元素的引用，如礼物信息布局和掉落信息布局等，方便在代码中对这些视图进行操作和交互。
 */
public final class ListItemGiftWallInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object that bind receives and getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final DMTextView giftNum;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final LinearLayout llGiftGroup;

  @NonNull
  public final ConstraintLayout rlDrop;

  @NonNull
  public final TextView tvDrop;

  /**
   * Only stores the views, so the non-null guarantee depends on bind having checked each one.
   */
  public ListItemGiftWallInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView giftImg,
      @NonNull TextView giftName, @NonNull DMTextView giftNum, @NonNull AppCompatImageView ivDrop,
      @NonNull LinearLayout llGiftGroup, @NonNull ConstraintLayout rlDrop,
      @NonNull TextView tvDrop) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.ivDrop = ivDrop;
    this.llGiftGroup = llGiftGroup;
    this.rlDrop = rlDrop;
    this.tvDrop = tvDrop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGiftWallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftWallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens below, so bind always
    // gets the item's own root.
    View root = inflater.inflate(R.layout.list_item_gift_wall_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftWallInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break keeps the failing id. For example, if gift_img and
    // gift_name exist but gift_num does not, id is R.id.gift_num when the block is left.
    missingId: {
      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_num;
      DMTextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.ll_gift_group;
      LinearLayout llGiftGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGiftGroup == null) {
        break missingId;
      }

      id = R.id.rl_drop;
      ConstraintLayout rlDrop = ViewBindings.findChildViewById(rootView, id);
      if (rlDrop == null) {
        break missingId;
      }

      id = R.id.tv_drop;
      TextView tvDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvDrop == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ListItemGiftWallInfoBinding((FrameLayout) rootView, giftImg, giftName, giftNum,
          ivDrop, llGiftGroup, rlDrop, tvDrop);
    }
    // Resolves the failing id to its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
