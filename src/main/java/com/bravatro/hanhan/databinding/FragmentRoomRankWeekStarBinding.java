/*
 * Wraps the fragment_room_rank_week_star layout in one object that exposes twenty child views as
 * typed final fields, so callers don't repeat lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each required child beneath the root, stops at the first
 * one that is absent, and otherwise hands them all to the constructor. The object holds no state
 * besides these references, so it stays usable only while the tree they point into is kept.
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
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

/**
 * Each field is final and assigned once, and its non-null promise rests on bind having checked
 * every view before construction.
 */
public final class FragmentRoomRankWeekStarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts whatever view it receives to
   * RelativeLayout, so a layout with another top-level type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRoomRankGift1;

  @NonNull
  public final ImageView ivRoomRankGift2;

  @NonNull
  public final ImageView ivRoomRankGift3;

  /**
   * Typed as the project's CircleImageView, so the view under this id in the layout must be that
   * class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivRoomRankMineAvatar;

  @NonNull
  public final LinearLayout layoutRoomRankGift1;

  @NonNull
  public final LinearLayout layoutRoomRankGift2;

  @NonNull
  public final LinearLayout layoutRoomRankGift3;

  @NonNull
  public final LinearLayout layoutRoomRankMineInfo;

  @NonNull
  public final LinearLayout layoutRoomRankMineRankingNotOnTheList;

  @NonNull
  public final TextView tvRoomRankGift1;

  @NonNull
  public final TextView tvRoomRankGift2;

  @NonNull
  public final TextView tvRoomRankGift3;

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
  public final TextView tvRoomRankWeekStarTab;

  /**
   * The androidx ViewPager class is the type the lookup in bind is resolved to, so a different
   * pager class under this id fails the cast when bind runs.
   */
  @NonNull
  public final ViewPager vpRoomRank;

  /**
   * Stores the given references without checking them, so a caller that bypasses bind must supply
   * non-null views from one tree itself.
   */
  public FragmentRoomRankWeekStarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRoomRankGift1, @NonNull ImageView ivRoomRankGift2,
      @NonNull ImageView ivRoomRankGift3, @NonNull CircleImageView ivRoomRankMineAvatar,
      @NonNull LinearLayout layoutRoomRankGift1, @NonNull LinearLayout layoutRoomRankGift2,
      @NonNull LinearLayout layoutRoomRankGift3, @NonNull LinearLayout layoutRoomRankMineInfo,
      @NonNull LinearLayout layoutRoomRankMineRankingNotOnTheList,
      @NonNull TextView tvRoomRankGift1, @NonNull TextView tvRoomRankGift2,
      @NonNull TextView tvRoomRankGift3, @NonNull TextView tvRoomRankHalfHourTab,
      @NonNull TextView tvRoomRankInRoomTab, @NonNull TextView tvRoomRankMineRanking,
      @NonNull TextView tvRoomRankMineRankingTop, @NonNull TextView tvRoomRankMineTitle,
      @NonNull TextView tvRoomRankMineValue, @NonNull TextView tvRoomRankWeekStarTab,
      @NonNull ViewPager vpRoomRank) {
    this.rootView = rootView;
    this.ivRoomRankGift1 = ivRoomRankGift1;
    this.ivRoomRankGift2 = ivRoomRankGift2;
    this.ivRoomRankGift3 = ivRoomRankGift3;
    this.ivRoomRankMineAvatar = ivRoomRankMineAvatar;
    this.layoutRoomRankGift1 = layoutRoomRankGift1;
    this.layoutRoomRankGift2 = layoutRoomRankGift2;
    this.layoutRoomRankGift3 = layoutRoomRankGift3;
    this.layoutRoomRankMineInfo = layoutRoomRankMineInfo;
    this.layoutRoomRankMineRankingNotOnTheList = layoutRoomRankMineRankingNotOnTheList;
    this.tvRoomRankGift1 = tvRoomRankGift1;
    this.tvRoomRankGift2 = tvRoomRankGift2;
    this.tvRoomRankGift3 = tvRoomRankGift3;
    this.tvRoomRankHalfHourTab = tvRoomRankHalfHourTab;
    this.tvRoomRankInRoomTab = tvRoomRankInRoomTab;
    this.tvRoomRankMineRanking = tvRoomRankMineRanking;
    this.tvRoomRankMineRankingTop = tvRoomRankMineRankingTop;
    this.tvRoomRankMineTitle = tvRoomRankMineTitle;
    this.tvRoomRankMineValue = tvRoomRankMineValue;
    this.tvRoomRankWeekStarTab = tvRoomRankWeekStarTab;
    this.vpRoomRank = vpRoomRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankWeekStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankWeekStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params. Attachment is
    // always deferred with false so the add step below stays separate.
    View root = inflater.inflate(R.layout.fragment_room_rank_week_star, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root, not parent, as the view that gets bound. parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding happens after the add, so if a view is missing the exception is thrown while root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankWeekStarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path below.
    missingId: {
      id = R.id.iv_room_rank_gift_1;
      // findChildViewById is generic, so its result is cast to the declared variable type. A view
      // of the wrong class under this id throws ClassCastException rather than being reported as
      // missing.
      ImageView ivRoomRankGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankGift1 == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_gift_2;
      ImageView ivRoomRankGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankGift2 == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_gift_3;
      ImageView ivRoomRankGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankGift3 == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_mine_avatar;
      CircleImageView ivRoomRankMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankMineAvatar == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_gift_1;
      LinearLayout layoutRoomRankGift1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankGift1 == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_gift_2;
      LinearLayout layoutRoomRankGift2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankGift2 == null) {
        break missingId;
      }

      id = R.id.layout_room_rank_gift_3;
      LinearLayout layoutRoomRankGift3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomRankGift3 == null) {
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

      id = R.id.tv_room_rank_gift_1;
      TextView tvRoomRankGift1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankGift1 == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_gift_2;
      TextView tvRoomRankGift2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankGift2 == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_gift_3;
      TextView tvRoomRankGift3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankGift3 == null) {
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

      id = R.id.tv_room_rank_week_star_tab;
      TextView tvRoomRankWeekStarTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankWeekStarTab == null) {
        break missingId;
      }

      id = R.id.vp_room_rank;
      // Lookups run in a fixed order and only the first absent view is reported. If only this
      // pager were missing, the nineteen lookups above would succeed and id would still be
      // R.id.vp_room_rank after the break. The message would then end in the form
      // <package>:id/vp_room_rank.
      ViewPager vpRoomRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRoomRank == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view, so every argument is non-null.
      return new FragmentRoomRankWeekStarBinding((RelativeLayout) rootView, ivRoomRankGift1,
          ivRoomRankGift2, ivRoomRankGift3, ivRoomRankMineAvatar, layoutRoomRankGift1,
          layoutRoomRankGift2, layoutRoomRankGift3, layoutRoomRankMineInfo,
          layoutRoomRankMineRankingNotOnTheList, tvRoomRankGift1, tvRoomRankGift2, tvRoomRankGift3,
          tvRoomRankHalfHourTab, tvRoomRankInRoomTab, tvRoomRankMineRanking,
          tvRoomRankMineRankingTop, tvRoomRankMineTitle, tvRoomRankMineValue, tvRoomRankWeekStarTab,
          vpRoomRank);
    }
    // Turns the numeric id into its full resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
