/*
 * Collects the twenty-one required child views of the fragment_room_rank_week_star_data_list
 * layout, whose root is a CoordinatorLayout. The views are an AppBarLayout, a RecyclerView and a
 * LinearLayout, plus, for each of three numbered slots, a RelativeLayout, a CircleImageView, a
 * plain ImageView and three TextViews. A caller either uses one of the inflate overloads or hands
 * an existing root to bind. Both routes end in bind, which checks each id in turn and fails on the
 * first absent one. On success the constructor stores the views in final fields that the caller
 * reads directly.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class FragmentRoomRankWeekStarDataListBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so this binding cannot wrap a layout whose
   * top-level element is any other type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This class comes from the Material Components library rather than androidx, and the view under
   * app_bar_layout must be an instance of it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Slot 1 has two image views, this one and the plain ImageView below. bind requires both, so
   * removing either from the layout makes binding fail.
   */
  @NonNull
  public final CircleImageView ivRoomRankTop1Avatar;

  @NonNull
  public final ImageView ivRoomRankTop1AvatarDefault;

  @NonNull
  public final CircleImageView ivRoomRankTop2Avatar;

  @NonNull
  public final ImageView ivRoomRankTop2AvatarDefault;

  @NonNull
  public final CircleImageView ivRoomRankTop3Avatar;

  @NonNull
  public final ImageView ivRoomRankTop3AvatarDefault;

  /**
   * Required by bind like every other field, so it must exist in the layout even when there is
   * data to show.
   */
  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RelativeLayout layoutRoomRankTop1;

  @NonNull
  public final RelativeLayout layoutRoomRankTop2;

  @NonNull
  public final RelativeLayout layoutRoomRankTop3;

  /**
   * Only the reference is held here. No adapter or layout manager is set in this class, so the
   * caller must configure the list.
   */
  @NonNull
  public final RecyclerView recyclerRoomRankList;

  @NonNull
  public final TextView tvRoomRankTop1Id;

  @NonNull
  public final TextView tvRoomRankTop1Nick;

  @NonNull
  public final TextView tvRoomRankTop1Value;

  @NonNull
  public final TextView tvRoomRankTop2Id;

  @NonNull
  public final TextView tvRoomRankTop2Nick;

  @NonNull
  public final TextView tvRoomRankTop2Value;

  @NonNull
  public final TextView tvRoomRankTop3Id;

  @NonNull
  public final TextView tvRoomRankTop3Nick;

  @NonNull
  public final TextView tvRoomRankTop3Value;

  /**
   * Parameter order matches the argument order in bind. Swapping two parameters of the same type,
   * such as two TextViews, would compile but wire views to the wrong fields.
   */
  public FragmentRoomRankWeekStarDataListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView ivRoomRankTop1Avatar,
      @NonNull ImageView ivRoomRankTop1AvatarDefault, @NonNull CircleImageView ivRoomRankTop2Avatar,
      @NonNull ImageView ivRoomRankTop2AvatarDefault, @NonNull CircleImageView ivRoomRankTop3Avatar,
      @NonNull ImageView ivRoomRankTop3AvatarDefault, @NonNull LinearLayout layoutNoData,
      @NonNull RelativeLayout layoutRoomRankTop1, @NonNull RelativeLayout layoutRoomRankTop2,
      @NonNull RelativeLayout layoutRoomRankTop3, @NonNull RecyclerView recyclerRoomRankList,
      @NonNull TextView tvRoomRankTop1Id, @NonNull TextView tvRoomRankTop1Nick,
      @NonNull TextView tvRoomRankTop1Value, @NonNull TextView tvRoomRankTop2Id,
      @NonNull TextView tvRoomRankTop2Nick, @NonNull TextView tvRoomRankTop2Value,
      @NonNull TextView tvRoomRankTop3Id, @NonNull TextView tvRoomRankTop3Nick,
      @NonNull TextView tvRoomRankTop3Value) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivRoomRankTop1Avatar = ivRoomRankTop1Avatar;
    this.ivRoomRankTop1AvatarDefault = ivRoomRankTop1AvatarDefault;
    this.ivRoomRankTop2Avatar = ivRoomRankTop2Avatar;
    this.ivRoomRankTop2AvatarDefault = ivRoomRankTop2AvatarDefault;
    this.ivRoomRankTop3Avatar = ivRoomRankTop3Avatar;
    this.ivRoomRankTop3AvatarDefault = ivRoomRankTop3AvatarDefault;
    this.layoutNoData = layoutNoData;
    this.layoutRoomRankTop1 = layoutRoomRankTop1;
    this.layoutRoomRankTop2 = layoutRoomRankTop2;
    this.layoutRoomRankTop3 = layoutRoomRankTop3;
    this.recyclerRoomRankList = recyclerRoomRankList;
    this.tvRoomRankTop1Id = tvRoomRankTop1Id;
    this.tvRoomRankTop1Nick = tvRoomRankTop1Nick;
    this.tvRoomRankTop1Value = tvRoomRankTop1Value;
    this.tvRoomRankTop2Id = tvRoomRankTop2Id;
    this.tvRoomRankTop2Nick = tvRoomRankTop2Nick;
    this.tvRoomRankTop2Value = tvRoomRankTop2Value;
    this.tvRoomRankTop3Id = tvRoomRankTop3Id;
    this.tvRoomRankTop3Nick = tvRoomRankTop3Nick;
    this.tvRoomRankTop3Value = tvRoomRankTop3Value;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankWeekStarDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankWeekStarDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater size the root for that container
    // without adding it yet. The add happens separately below.
    View root = inflater.inflate(R.layout.fragment_room_rank_week_star_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Since bind runs after addView, a missing view throws while the root already sits inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankWeekStarDataListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping construction and landing on the exception
    // below.
    missingId: {
      id = R.id.app_bar_layout;
      // The generic lookup casts its result to AppBarLayout. A view of another class under this id
      // throws ClassCastException instead of counting as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_top_1_avatar;
      CircleImageView ivRoomRankTop1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankTop1Avatar == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_top_1_avatar_default;
      ImageView ivRoomRankTop1AvatarDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankTop1AvatarDefault == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_top_2_avatar;
      CircleImageView ivRoomRankTop2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankTop2Avatar == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_top_2_avatar_default;
      ImageView ivRoomRankTop2AvatarDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankTop2AvatarDefault == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_top_3_avatar;
      CircleImageView ivRoomRankTop3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankTop3Avatar == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_top_3_avatar_default;
      ImageView ivRoomRankTop3AvatarDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankTop3AvatarDefault == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_top_1;
      RelativeLayout layoutRoomRankTop1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankTop1 == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_top_2;
      RelativeLayout layoutRoomRankTop2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankTop2 == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_top_3;
      RelativeLayout layoutRoomRankTop3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankTop3 == null) {
        break missingId;
      }

      id = R.id.recycler_room_rank_list;
      RecyclerView recyclerRoomRankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomRankList == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_1_id;
      TextView tvRoomRankTop1Id = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop1Id == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_1_nick;
      TextView tvRoomRankTop1Nick = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop1Nick == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_1_value;
      TextView tvRoomRankTop1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop1Value == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_2_id;
      TextView tvRoomRankTop2Id = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop2Id == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_2_nick;
      TextView tvRoomRankTop2Nick = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop2Nick == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_2_value;
      TextView tvRoomRankTop2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop2Value == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_3_id;
      TextView tvRoomRankTop3Id = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop3Id == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_3_nick;
      TextView tvRoomRankTop3Nick = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop3Nick == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_3_value;
      // If every view except the slot 3 value text were present, the twenty lookups above would
      // pass and this one would return null. The break would then leave id equal to
      // R.id.tv_room_rank_top_3_value, and that id would be the one reported.
      TextView tvRoomRankTop3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop3Value == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view.
      return new FragmentRoomRankWeekStarDataListBinding((CoordinatorLayout) rootView, appBarLayout,
          ivRoomRankTop1Avatar, ivRoomRankTop1AvatarDefault, ivRoomRankTop2Avatar,
          ivRoomRankTop2AvatarDefault, ivRoomRankTop3Avatar, ivRoomRankTop3AvatarDefault,
          layoutNoData, layoutRoomRankTop1, layoutRoomRankTop2, layoutRoomRankTop3,
          recyclerRoomRankList, tvRoomRankTop1Id, tvRoomRankTop1Nick, tvRoomRankTop1Value,
          tvRoomRankTop2Id, tvRoomRankTop2Nick, tvRoomRankTop2Value, tvRoomRankTop3Id,
          tvRoomRankTop3Nick, tvRoomRankTop3Value);
    }
    // getResourceName yields the full package:id/name form, so the message names the layout entry
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here guarantees that no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
