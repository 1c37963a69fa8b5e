/*
 * Declares the view references of the first rank-page layout: the same avatar, background, list,
 * refresh, me-prefixed and title views as the child-2 binding, plus a ConstraintLayout tabCon,
 * todayTv, yesterdayTv, theWeekTv, lastWeekTv and theMonthTv, a MagicIndicator and a ViewPager.
 * The constructor only stores the views a subclass passes in. The static inflate and bind methods
 * go through ViewDataBinding with the fragment_new_room_rank_child layout id and return the
 * binding cast to this type.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.fragment.rank.NewRoomRankAvatar;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentNewRoomRankChildBinding extends ViewDataBinding {
  @NonNull
  public final NewRoomRankAvatar avatar1Iv;

  @NonNull
  public final NewRoomRankAvatar avatar2Iv;

  @NonNull
  public final NewRoomRankAvatar avatar3Iv;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final ConstraintLayout bottomCon;

  @NonNull
  public final Space bottomSpace;

  /**
   * indicator is a MagicIndicator from the app's own widget package; this class does not link it
   * to vp.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView lastWeekTv;

  @NonNull
  public final ShapeableImageView meAvatarIv;

  @NonNull
  public final AppCompatImageView meBadgeIv;

  @NonNull
  public final ConstraintLayout meCon;

  @NonNull
  public final TextView meNameTv;

  @NonNull
  public final TextView meRankTv;

  @NonNull
  public final TextView meValueTv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  /**
   * Fields jump from space3 to space5; there is no space4 field, and the constructor takes none.
   */
  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  @NonNull
  public final Space space7;

  @NonNull
  public final Space space8;

  @NonNull
  public final ConstraintLayout tabCon;

  @NonNull
  public final TextView theMonthTv;

  @NonNull
  public final TextView theWeekTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView valueTitleTv;

  /**
   * vp is a ViewPager separate from the rcv list, and this class sets no adapter on either.
   */
  @NonNull
  public final ViewPager vp;

  @NonNull
  public final TextView yesterdayTv;

  /**
   * Every view parameter is stored unchanged in the same-named final field; _localFieldCount goes
   * to ViewDataBinding, telling it how many observable fields to track.
   */
  public FragmentNewRoomRankChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewRoomRankAvatar avatar1Iv, NewRoomRankAvatar avatar2Iv,
      NewRoomRankAvatar avatar3Iv, AppCompatImageView bgIv, ConstraintLayout bottomCon,
      Space bottomSpace, MagicIndicator indicator, TextView lastWeekTv,
      ShapeableImageView meAvatarIv, AppCompatImageView meBadgeIv, ConstraintLayout meCon,
      TextView meNameTv, TextView meRankTv, TextView meValueTv, RecyclerView rcv,
      SmartRefreshLayout refresh, Space space1, Space space2, Space space3, Space space5,
      Space space6, Space space7, Space space8, ConstraintLayout tabCon, TextView theMonthTv,
      TextView theWeekTv, TextView titleTv, TextView todayTv, TextView valueTitleTv, ViewPager vp,
      TextView yesterdayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1Iv = avatar1Iv;
    this.avatar2Iv = avatar2Iv;
    this.avatar3Iv = avatar3Iv;
    this.bgIv = bgIv;
    this.bottomCon = bottomCon;
    this.bottomSpace = bottomSpace;
    this.indicator = indicator;
    this.lastWeekTv = lastWeekTv;
    this.meAvatarIv = meAvatarIv;
    this.meBadgeIv = meBadgeIv;
    this.meCon = meCon;
    this.meNameTv = meNameTv;
    this.meRankTv = meRankTv;
    this.meValueTv = meValueTv;
    this.rcv = rcv;
    this.refresh = refresh;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space5 = space5;
    this.space6 = space6;
    this.space7 = space7;
    this.space8 = space8;
    this.tabCon = tabCon;
    this.theMonthTv = theMonthTv;
    this.theWeekTv = theWeekTv;
    this.titleTv = titleTv;
    this.todayTv = todayTv;
    this.valueTitleTv = valueTitleTv;
    this.vp = vp;
    this.yesterdayTv = yesterdayTv;
  }

  @NonNull
  public static FragmentNewRoomRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewRoomRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_room_rank_child and returns the binding for its root,
    // passing component on.
    return ViewDataBinding.<FragmentNewRoomRankChildBinding>inflateInternal(inflater, R.layout.fragment_new_room_rank_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRoomRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewRoomRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewRoomRankChildBinding>inflateInternal(inflater, R.layout.fragment_new_room_rank_child, null, false, component);
  }

  public static FragmentNewRoomRankChildBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRoomRankChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for that layout; the result is cast to
    // this type.
    return (FragmentNewRoomRankChildBinding)bind(component, view, R.layout.fragment_new_room_rank_child);
  }
}
