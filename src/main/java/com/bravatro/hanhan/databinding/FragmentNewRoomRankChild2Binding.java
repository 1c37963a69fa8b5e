/*
 * Declares the view references of the second rank-page layout: three NewRoomRankAvatar views, a
 * background image, a RecyclerView, a SmartRefreshLayout, me-prefixed avatar, badge, name, rank
 * and value views, title texts and spacer views. The constructor only stores the views a subclass
 * passes in. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds or finds the binding and returns it cast to this type, using DataBindingUtil's default
 * component unless one is given.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.fragment.rank.NewRoomRankAvatar;

public abstract class FragmentNewRoomRankChild2Binding extends ViewDataBinding {
  /**
   * Like every view field here, the three avatar fields are final and non-null, set once in the
   * constructor.
   */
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

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  @NonNull
  public final Space space7;

  @NonNull
  public final Space space8;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView valueTitleTv;

  /**
   * _localFieldCount goes to ViewDataBinding, telling it how many observable fields to track; the
   * view arguments are stored as given, in the same alphabetical order as the fields.
   */
  public FragmentNewRoomRankChild2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, NewRoomRankAvatar avatar1Iv, NewRoomRankAvatar avatar2Iv,
      NewRoomRankAvatar avatar3Iv, AppCompatImageView bgIv, ConstraintLayout bottomCon,
      Space bottomSpace, ShapeableImageView meAvatarIv, AppCompatImageView meBadgeIv,
      ConstraintLayout meCon, TextView meNameTv, TextView meRankTv, TextView meValueTv,
      RecyclerView rcv, SmartRefreshLayout refresh, Space space1, Space space2, Space space3,
      Space space4, Space space5, Space space6, Space space7, Space space8, TextView titleTv,
      Space topSpace, TextView valueTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1Iv = avatar1Iv;
    this.avatar2Iv = avatar2Iv;
    this.avatar3Iv = avatar3Iv;
    this.bgIv = bgIv;
    this.bottomCon = bottomCon;
    this.bottomSpace = bottomSpace;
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
    this.space4 = space4;
    this.space5 = space5;
    this.space6 = space6;
    this.space7 = space7;
    this.space8 = space8;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
    this.valueTitleTv = valueTitleTv;
  }

  @NonNull
  public static FragmentNewRoomRankChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewRoomRankChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_room_rank_child_2 and returns the binding for its
    // root, passing component on to it.
    return ViewDataBinding.<FragmentNewRoomRankChild2Binding>inflateInternal(inflater, R.layout.fragment_new_room_rank_child_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRoomRankChild2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewRoomRankChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewRoomRankChild2Binding>inflateInternal(inflater, R.layout.fragment_new_room_rank_child_2, null, false, component);
  }

  public static FragmentNewRoomRankChild2Binding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRoomRankChild2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can pick the binding for that layout; the result is
    // cast to this type.
    return (FragmentNewRoomRankChild2Binding)bind(component, view, R.layout.fragment_new_room_rank_child_2);
  }
}
