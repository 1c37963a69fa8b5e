/*
 * Wraps the room-rank layout's root LinearLayout and holds final references to its thirty-one
 * required child views, so callers reach each one without repeated lookups. Both inflate overloads
 * lead to bind, which finds every child under the root, checks that it is present, and only then
 * builds an instance through the constructor. Every field is set once in the constructor and never
 * reassigned. If any child is absent, bind throws instead of returning a partly filled object, so
 * a caller never sees a null field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class FragmentRoomRankHalfHourBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView ivRoomRankMineAvatar;

  /**
   * Each of the three top slots has both a CircleImageView and a plain ImageView, and bind
   * requires all of them, so removing either view of a pair from the layout makes bind fail.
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
   * Required like every other child: bind fails if the layout has no view with this id, even on
   * screens where it would stay hidden.
   */
  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout layoutRoomRankMineInfo;

  @NonNull
  public final LinearLayout layoutRoomRankMineRankingNotOnTheList;

  @NonNull
  public final FrameLayout layoutRoomRankMineValue;

  @NonNull
  public final RelativeLayout layoutRoomRankTop1;

  @NonNull
  public final RelativeLayout layoutRoomRankTop2;

  @NonNull
  public final RelativeLayout layoutRoomRankTop3;

  @NonNull
  public final ProgressBar progressBarRoomRankMineValue;

  /**
   * Only the list widget itself is held here; setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerRoomRankList;

  /**
   * The three tab TextViews are held as separate fields rather than a collection, so a code path
   * that treats the tabs as a group must name each field itself.
   */
  @NonNull
  public final TextView tvRoomRankHalfHourTab;

  @NonNull
  public final TextView tvRoomRankInRoomTab;

  @NonNull
  public final TextView tvRoomRankMineRanking;

  @NonNull
  public final TextView tvRoomRankMineRankingTop;

  @NonNull
  public final TextView tvRoomRankMineTitle;

  @NonNull
  public final TextView tvRoomRankMineValue;

  @NonNull
  public final TextView tvRoomRankMineValueHint;

  @NonNull
  public final TextView tvRoomRankTop1Title;

  @NonNull
  public final TextView tvRoomRankTop1Value;

  @NonNull
  public final TextView tvRoomRankTop2Title;

  @NonNull
  public final TextView tvRoomRankTop2Value;

  @NonNull
  public final TextView tvRoomRankTop3Title;

  @NonNull
  public final TextView tvRoomRankTop3Value;

  @NonNull
  public final TextView tvRoomRankWeekStarTab;

  public FragmentRoomRankHalfHourBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView ivRoomRankMineAvatar,
      @NonNull CircleImageView ivRoomRankTop1Avatar, @NonNull ImageView ivRoomRankTop1AvatarDefault,
      @NonNull CircleImageView ivRoomRankTop2Avatar, @NonNull ImageView ivRoomRankTop2AvatarDefault,
      @NonNull CircleImageView ivRoomRankTop3Avatar, @NonNull ImageView ivRoomRankTop3AvatarDefault,
      @NonNull LinearLayout layoutNoData, @NonNull LinearLayout layoutRoomRankMineInfo,
      @NonNull LinearLayout layoutRoomRankMineRankingNotOnTheList,
      @NonNull FrameLayout layoutRoomRankMineValue, @NonNull RelativeLayout layoutRoomRankTop1,
      @NonNull RelativeLayout layoutRoomRankTop2, @NonNull RelativeLayout layoutRoomRankTop3,
      @NonNull ProgressBar progressBarRoomRankMineValue,
      @NonNull RecyclerView recyclerRoomRankList, @NonNull TextView tvRoomRankHalfHourTab,
      @NonNull TextView tvRoomRankInRoomTab, @NonNull TextView tvRoomRankMineRanking,
      @NonNull TextView tvRoomRankMineRankingTop, @NonNull TextView tvRoomRankMineTitle,
      @NonNull TextView tvRoomRankMineValue, @NonNull TextView tvRoomRankMineValueHint,
      @NonNull TextView tvRoomRankTop1Title, @NonNull TextView tvRoomRankTop1Value,
      @NonNull TextView tvRoomRankTop2Title, @NonNull TextView tvRoomRankTop2Value,
      @NonNull TextView tvRoomRankTop3Title, @NonNull TextView tvRoomRankTop3Value,
      @NonNull TextView tvRoomRankWeekStarTab) {
    // Every assignment copies a reference to a live view, so changes made through a field show on
    // screen directly.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivRoomRankMineAvatar = ivRoomRankMineAvatar;
    this.ivRoomRankTop1Avatar = ivRoomRankTop1Avatar;
    this.ivRoomRankTop1AvatarDefault = ivRoomRankTop1AvatarDefault;
    this.ivRoomRankTop2Avatar = ivRoomRankTop2Avatar;
    this.ivRoomRankTop2AvatarDefault = ivRoomRankTop2AvatarDefault;
    this.ivRoomRankTop3Avatar = ivRoomRankTop3Avatar;
    this.ivRoomRankTop3AvatarDefault = ivRoomRankTop3AvatarDefault;
    this.layoutNoData = layoutNoData;
    this.layoutRoomRankMineInfo = layoutRoomRankMineInfo;
    this.layoutRoomRankMineRankingNotOnTheList = layoutRoomRankMineRankingNotOnTheList;
    this.layoutRoomRankMineValue = layoutRoomRankMineValue;
    this.layoutRoomRankTop1 = layoutRoomRankTop1;
    this.layoutRoomRankTop2 = layoutRoomRankTop2;
    this.layoutRoomRankTop3 = layoutRoomRankTop3;
    this.progressBarRoomRankMineValue = progressBarRoomRankMineValue;
    this.recyclerRoomRankList = recyclerRoomRankList;
    this.tvRoomRankHalfHourTab = tvRoomRankHalfHourTab;
    this.tvRoomRankInRoomTab = tvRoomRankInRoomTab;
    this.tvRoomRankMineRanking = tvRoomRankMineRanking;
    this.tvRoomRankMineRankingTop = tvRoomRankMineRankingTop;
    this.tvRoomRankMineTitle = tvRoomRankMineTitle;
    this.tvRoomRankMineValue = tvRoomRankMineValue;
    this.tvRoomRankMineValueHint = tvRoomRankMineValueHint;
    this.tvRoomRankTop1Title = tvRoomRankTop1Title;
    this.tvRoomRankTop1Value = tvRoomRankTop1Value;
    this.tvRoomRankTop2Title = tvRoomRankTop2Title;
    this.tvRoomRankTop2Value = tvRoomRankTop2Value;
    this.tvRoomRankTop3Title = tvRoomRankTop3Title;
    this.tvRoomRankTop3Value = tvRoomRankTop3Value;
    this.tvRoomRankWeekStarTab = tvRoomRankWeekStarTab;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same object that was passed to bind, never a fresh view.
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot to a container
   * itself. Also, with no parent, the layout_ attributes on the layout's root element are not
   * turned into layout params.
   */
  @NonNull
  public static FragmentRoomRankHalfHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the one combination the three-argument overload
    // accepts with no parent.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added with parent.addView;
   * with a null parent and true this call throws NullPointerException.
   */
  @NonNull
  public static FragmentRoomRankHalfHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attaching, because with true the inflater would
    // return the parent instead of the new root, and bind needs the root. The parent is still
    // passed so the root's layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_room_rank_half_hour, parent, false);
    // Adding the view by hand keeps the result the same as LayoutInflater attaching it, while root
    // still points at the inflated layout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a failure in bind leaves the view already attached to
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, whether inflated here or obtained elsewhere.
   * Each lookup's generic result is cast to the declared field type, so a view with the right id
   * but a different class throws ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public static FragmentRoomRankHalfHourBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets each failed check jump straight past the constructor call to the
    // error code below. id always holds the id tried last, so after a break it names exactly the
    // child that was not found.
    missingId: {
      // The lookup order sets which id is reported when several are missing; if app_bar_layout is
      // found but iv_room_rank_mine_avatar is not, the break happens with id holding the avatar
      // id, and later children are never searched.
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView rather than matching rootView itself, so giving
      // the root element one of these ids would not satisfy that check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_mine_avatar;
      CircleImageView ivRoomRankMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankMineAvatar == null) {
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

      id = R.id.layout_room_rank_mine_info;
      LinearLayout layoutRoomRankMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankMineInfo == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_mine_ranking_not_on_the_list;
      LinearLayout layoutRoomRankMineRankingNotOnTheList = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankMineRankingNotOnTheList == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_mine_value;
      FrameLayout layoutRoomRankMineValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankMineValue == null) {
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

      id = R.id.progress_bar_room_rank_mine_value;
      ProgressBar progressBarRoomRankMineValue = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRoomRankMineValue == null) {
        break missingId;
      }

      id = R.id.recycler_room_rank_list;
      RecyclerView recyclerRoomRankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomRankList == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_half_hour_tab;
      TextView tvRoomRankHalfHourTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankHalfHourTab == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_in_room_tab;
      TextView tvRoomRankInRoomTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankInRoomTab == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_ranking;
      TextView tvRoomRankMineRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineRanking == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_ranking_top;
      TextView tvRoomRankMineRankingTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineRankingTop == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_title;
      TextView tvRoomRankMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_value;
      TextView tvRoomRankMineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineValue == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_value_hint;
      TextView tvRoomRankMineValueHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineValueHint == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_1_title;
      TextView tvRoomRankTop1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop1Title == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_1_value;
      TextView tvRoomRankTop1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop1Value == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_2_title;
      TextView tvRoomRankTop2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop2Title == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_2_value;
      TextView tvRoomRankTop2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop2Value == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_3_title;
      TextView tvRoomRankTop3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop3Title == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_top_3_value;
      TextView tvRoomRankTop3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTop3Value == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_week_star_tab;
      TextView tvRoomRankWeekStarTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankWeekStarTab == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded, so each argument passed to the
      // constructor is non-null. The argument order must match the constructor's parameter order,
      // because many adjacent parameters share a type and a swap would still compile.
      return new FragmentRoomRankHalfHourBinding((LinearLayout) rootView, appBarLayout,
          ivRoomRankMineAvatar, ivRoomRankTop1Avatar, ivRoomRankTop1AvatarDefault,
          ivRoomRankTop2Avatar, ivRoomRankTop2AvatarDefault, ivRoomRankTop3Avatar,
          ivRoomRankTop3AvatarDefault, layoutNoData, layoutRoomRankMineInfo,
          layoutRoomRankMineRankingNotOnTheList, layoutRoomRankMineValue, layoutRoomRankTop1,
          layoutRoomRankTop2, layoutRoomRankTop3, progressBarRoomRankMineValue,
          recyclerRoomRankList, tvRoomRankHalfHourTab, tvRoomRankInRoomTab, tvRoomRankMineRanking,
          tvRoomRankMineRankingTop, tvRoomRankMineTitle, tvRoomRankMineValue,
          tvRoomRankMineValueHint, tvRoomRankTop1Title, tvRoomRankTop1Value, tvRoomRankTop2Title,
          tvRoomRankTop2Value, tvRoomRankTop3Title, tvRoomRankTop3Value, tvRoomRankWeekStarTab);
    }
    // getResourceName turns the numeric id into its full resource name, package, type and entry,
    // so the message names the view. If the id cannot be resolved it throws
    // Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers get a failure at bind
    // time and never a binding that holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
