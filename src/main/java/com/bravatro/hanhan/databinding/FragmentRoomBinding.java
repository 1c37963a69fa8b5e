/*
 * Gives typed access to the room page layout, whose root is a LinearLayout holding three
 * ImageViews, a search TextView, a MagicIndicator and a ViewPager. Both inflate overloads create
 * the layout and hand its root to bind, which looks up each child ID in order and throws if any
 * one is missing.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineRoom;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivToolbarRoomPagerActivity;

  @NonNull
  public final MagicIndicator miRoomIndicator;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpRoom;

  public FragmentRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMineRoom,
      @NonNull ImageView ivRank, @NonNull ImageView ivToolbarRoomPagerActivity,
      @NonNull MagicIndicator miRoomIndicator, @NonNull TextView tvSearch,
      @NonNull ViewPager vpRoom) {
    this.rootView = rootView;
    this.ivMineRoom = ivMineRoom;
    this.ivRank = ivRank;
    this.ivToolbarRoomPagerActivity = ivToolbarRoomPagerActivity;
    this.miRoomIndicator = miRoomIndicator;
    this.tvSearch = tvSearch;
    this.vpRoom = vpRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout params, always with attachToRoot false
    // so the inflater returns the root itself rather than parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mine_room;
      ImageView ivMineRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivMineRoom == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_room_pager_activity;
      ImageView ivToolbarRoomPagerActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRoomPagerActivity == null) {
        break missingId;
      }

      id = R.id.mi_room_indicator;
      MagicIndicator miRoomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (miRoomIndicator == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_room;
      ViewPager vpRoom = ViewBindings.findChildViewById(rootView, id);
      if (vpRoom == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws a
      // ClassCastException here even after all six lookups succeeded.
      return new FragmentRoomBinding((LinearLayout) rootView, ivMineRoom, ivRank,
          ivToolbarRoomPagerActivity, miRoomIndicator, tvSearch, vpRoom);
    }
    // id still holds the first lookup that returned null, so the message names that view and later
    // IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
