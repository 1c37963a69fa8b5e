/*
 * Gives typed access to the views of the fragment_room_rank_inside_room_data_list layout: a
 * SmartRefreshLayout root holding an app bar, three top-rank blocks (badge image, avatar, level
 * and name tags, value and title), a RecyclerView list and the rlRankMineInfo block with its
 * avatar and text views. Both inflate overloads end in bind, which looks up each child by its R.id
 * in a fixed order and builds the binding only when every lookup succeeds. The first id that
 * cannot be found stops the lookup and raises a NullPointerException naming that id, so bind never
 * returns a partly filled binding. Every field is final, so the views held never change after
 * construction.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout;

/**
 * Implements ViewBinding so getRoot returns the inflated SmartRefreshLayout; instances are
 * normally obtained through inflate or bind rather than the constructor.
 */
public final class FragmentRoomRankInsideRoomDataListBinding implements ViewBinding {
  /**
   * The inflated layout root; bind passes this same object again as swipeRefresh, so when built
   * through bind both fields refer to one view.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgRankTop1;

  @NonNull
  public final ImageView imgRankTop2;

  @NonNull
  public final ImageView imgRankTop3;

  @NonNull
  public final AvatarView ivRoomRankMineAvatar;

  @NonNull
  public final CircleImageView ivTop1Avatar;

  @NonNull
  public final CircleImageView ivTop2Avatar;

  @NonNull
  public final CircleImageView ivTop3Avatar;

  @NonNull
  public final RelativeLayout layoutTop1;

  @NonNull
  public final RelativeLayout layoutTop2;

  @NonNull
  public final RelativeLayout layoutTop3;

  @NonNull
  public final RecyclerView recyclerRoomRankList;

  @NonNull
  public final ShapeConstraintLayout rlRankMineInfo;

  /**
   * Not found by a child lookup: bind fills it by casting rootView, so it is the root itself
   * rather than a nested refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TagsView top1TagsViewLevel;

  @NonNull
  public final TagsView top1TagsViewName;

  @NonNull
  public final TagsView top2TagsViewLevel;

  @NonNull
  public final TagsView top2TagsViewName;

  @NonNull
  public final TagsView top3TagsViewLevel;

  @NonNull
  public final TagsView top3TagsViewName;

  @NonNull
  public final TextView tvRoomRankMineNick;

  @NonNull
  public final DMTextView tvRoomRankMineRanking;

  @NonNull
  public final TextView tvRoomRankMineRankingTip;

  @NonNull
  public final TextView tvRoomRankMineTip;

  @NonNull
  public final DMTextView tvRoomRankMineValue;

  @NonNull
  public final TextView tvTop1Value;

  @NonNull
  public final TextView tvTop1ValueTitle;

  @NonNull
  public final TextView tvTop2Value;

  @NonNull
  public final TextView tvTop2ValueTitle;

  @NonNull
  public final TextView tvTop3Value;

  @NonNull
  public final TextView tvTop3ValueTitle;

  /**
   * Only stores the references and performs no lookup or null check, so any caller other than bind
   * must supply views that already match the layout.
   */
  public FragmentRoomRankInsideRoomDataListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgRankTop1,
      @NonNull ImageView imgRankTop2, @NonNull ImageView imgRankTop3,
      @NonNull AvatarView ivRoomRankMineAvatar, @NonNull CircleImageView ivTop1Avatar,
      @NonNull CircleImageView ivTop2Avatar, @NonNull CircleImageView ivTop3Avatar,
      @NonNull RelativeLayout layoutTop1, @NonNull RelativeLayout layoutTop2,
      @NonNull RelativeLayout layoutTop3, @NonNull RecyclerView recyclerRoomRankList,
      @NonNull ShapeConstraintLayout rlRankMineInfo, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull TagsView top1TagsViewLevel, @NonNull TagsView top1TagsViewName,
      @NonNull TagsView top2TagsViewLevel, @NonNull TagsView top2TagsViewName,
      @NonNull TagsView top3TagsViewLevel, @NonNull TagsView top3TagsViewName,
      @NonNull TextView tvRoomRankMineNick, @NonNull DMTextView tvRoomRankMineRanking,
      @NonNull TextView tvRoomRankMineRankingTip, @NonNull TextView tvRoomRankMineTip,
      @NonNull DMTextView tvRoomRankMineValue, @NonNull TextView tvTop1Value,
      @NonNull TextView tvTop1ValueTitle, @NonNull TextView tvTop2Value,
      @NonNull TextView tvTop2ValueTitle, @NonNull TextView tvTop3Value,
      @NonNull TextView tvTop3ValueTitle) {
    // Assignments follow the parameter order, which the constructor call at the end of bind
    // mirrors argument for argument; reordering the parameters means changing that call too.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgRankTop1 = imgRankTop1;
    this.imgRankTop2 = imgRankTop2;
    this.imgRankTop3 = imgRankTop3;
    this.ivRoomRankMineAvatar = ivRoomRankMineAvatar;
    this.ivTop1Avatar = ivTop1Avatar;
    this.ivTop2Avatar = ivTop2Avatar;
    this.ivTop3Avatar = ivTop3Avatar;
    this.layoutTop1 = layoutTop1;
    this.layoutTop2 = layoutTop2;
    this.layoutTop3 = layoutTop3;
    this.recyclerRoomRankList = recyclerRoomRankList;
    this.rlRankMineInfo = rlRankMineInfo;
    this.swipeRefresh = swipeRefresh;
    this.top1TagsViewLevel = top1TagsViewLevel;
    this.top1TagsViewName = top1TagsViewName;
    this.top2TagsViewLevel = top2TagsViewLevel;
    this.top2TagsViewName = top2TagsViewName;
    this.top3TagsViewLevel = top3TagsViewLevel;
    this.top3TagsViewName = top3TagsViewName;
    this.tvRoomRankMineNick = tvRoomRankMineNick;
    this.tvRoomRankMineRanking = tvRoomRankMineRanking;
    this.tvRoomRankMineRankingTip = tvRoomRankMineRankingTip;
    this.tvRoomRankMineTip = tvRoomRankMineTip;
    this.tvRoomRankMineValue = tvRoomRankMineValue;
    this.tvTop1Value = tvTop1Value;
    this.tvTop1ValueTitle = tvTop1ValueTitle;
    this.tvTop2Value = tvTop2Value;
    this.tvTop2ValueTitle = tvTop2ValueTitle;
    this.tvTop3Value = tvTop3Value;
    this.tvTop3ValueTitle = tvTop3ValueTitle;
  }

  /**
   * Returns the root typed as SmartRefreshLayout, narrowing the View return type declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller has to add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentRoomRankInsideRoomDataListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent is used only to give the root matching LayoutParams.
   */
  @NonNull
  public static FragmentRoomRankInsideRoomDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, while a
    // non-null parent still supplies LayoutParams; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_room_rank_inside_room_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a required view is missing the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in the order listed, inside the labeled block
   * missingId: any null lookup breaks out of the block, skips the return and reaches the throw
   * below. For example, if iv_top_2_avatar is absent, the lookups from app_bar_layout through
   * iv_top_1_avatar succeed, id is left as R.id.iv_top_2_avatar, the block is exited and the
   * exception names that id; the views after it are never searched.
   */
  @NonNull
  public static FragmentRoomRankInsideRoomDataListBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed,
    // which the error message then reports.
    int id;
    // A labeled block, not a loop: break missingId jumps to the first statement after the block's
    // closing brace, where the error is built.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches each child of rootView and that child's descendants but never
      // rootView itself; if rootView is not a ViewGroup it finds nothing, and this first check
      // breaks out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_rank_top_1;
      ImageView imgRankTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRankTop1 == null) {
        break missingId;
      }

      id = R.id.img_rank_top_2;
      ImageView imgRankTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRankTop2 == null) {
        break missingId;
      }

      id = R.id.img_rank_top_3;
      ImageView imgRankTop3 = ViewBindings.findChildViewById(rootView, id);
      if (imgRankTop3 == null) {
        break missingId;
      }

      id = R.id.iv_room_rank_mine_avatar;
      AvatarView ivRoomRankMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankMineAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_1_avatar;
      CircleImageView ivTop1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTop1Avatar == null) {
        break missingId;
      }

      id = R.id.iv_top_2_avatar;
      CircleImageView ivTop2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2Avatar == null) {
        break missingId;
      }

      id = R.id.iv_top_3_avatar;
      CircleImageView ivTop3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTop3Avatar == null) {
        break missingId;
      }

      id = R.id.layout_top_1;
      RelativeLayout layoutTop1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop1 == null) {
        break missingId;
      }

      id = R.id.layout_top_2;
      RelativeLayout layoutTop2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop2 == null) {
        break missingId;
      }

      id = R.id.layout_top_3;
      RelativeLayout layoutTop3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop3 == null) {
        break missingId;
      }

      id = R.id.recycler_room_rank_list;
      RecyclerView recyclerRoomRankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomRankList == null) {
        break missingId;
      }

      id = R.id.rl_rank_mine_info;
      ShapeConstraintLayout rlRankMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRankMineInfo == null) {
        break missingId;
      }

      // The root must be a SmartRefreshLayout; for any other view this cast throws
      // ClassCastException, and that happens before the tag views below are searched.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      id = R.id.top_1_tags_view_level;
      TagsView top1TagsViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (top1TagsViewLevel == null) {
        break missingId;
      }

      id = R.id.top_1_tags_view_name;
      TagsView top1TagsViewName = ViewBindings.findChildViewById(rootView, id);
      if (top1TagsViewName == null) {
        break missingId;
      }

      id = R.id.top_2_tags_view_level;
      TagsView top2TagsViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (top2TagsViewLevel == null) {
        break missingId;
      }

      id = R.id.top_2_tags_view_name;
      TagsView top2TagsViewName = ViewBindings.findChildViewById(rootView, id);
      if (top2TagsViewName == null) {
        break missingId;
      }

      id = R.id.top_3_tags_view_level;
      TagsView top3TagsViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (top3TagsViewLevel == null) {
        break missingId;
      }

      id = R.id.top_3_tags_view_name;
      TagsView top3TagsViewName = ViewBindings.findChildViewById(rootView, id);
      if (top3TagsViewName == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_nick;
      TextView tvRoomRankMineNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineNick == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_ranking;
      DMTextView tvRoomRankMineRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineRanking == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_ranking_tip;
      TextView tvRoomRankMineRankingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineRankingTip == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_tip;
      TextView tvRoomRankMineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineTip == null) {
        break missingId;
      }

      id = R.id.tv_room_rank_mine_value;
      DMTextView tvRoomRankMineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankMineValue == null) {
        break missingId;
      }

      id = R.id.tv_top_1_value;
      TextView tvTop1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1Value == null) {
        break missingId;
      }

      id = R.id.tv_top_1_value_title;
      TextView tvTop1ValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1ValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_2_value;
      TextView tvTop2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2Value == null) {
        break missingId;
      }

      id = R.id.tv_top_2_value_title;
      TextView tvTop2ValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2ValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_3_value;
      TextView tvTop3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3Value == null) {
        break missingId;
      }

      id = R.id.tv_top_3_value_title;
      TextView tvTop3ValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3ValueTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is cast again for the root
      // field, the same object already held in swipeRefresh.
      return new FragmentRoomRankInsideRoomDataListBinding((SmartRefreshLayout) rootView,
          appBarLayout, imgRankTop1, imgRankTop2, imgRankTop3, ivRoomRankMineAvatar, ivTop1Avatar,
          ivTop2Avatar, ivTop3Avatar, layoutTop1, layoutTop2, layoutTop3, recyclerRoomRankList,
          rlRankMineInfo, swipeRefresh, top1TagsViewLevel, top1TagsViewName, top2TagsViewLevel,
          top2TagsViewName, top3TagsViewLevel, top3TagsViewName, tvRoomRankMineNick,
          tvRoomRankMineRanking, tvRoomRankMineRankingTip, tvRoomRankMineTip, tvRoomRankMineValue,
          tvTop1Value, tvTop1ValueTitle, tvTop2Value, tvTop2ValueTitle, tvTop3Value,
          tvTop3ValueTitle);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.bravatro.hanhan:id/tv_top_3_value", which makes the failing view identifiable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time instead of leaving a null field to be hit later when
    // the binding is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
