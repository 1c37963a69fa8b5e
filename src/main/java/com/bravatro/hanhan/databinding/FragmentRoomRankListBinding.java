/*
 * Declares the data-binding class for fragment_room_rank_list, exposing its MagicIndicator and
 * ViewPager as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads defer to ViewDataBinding's bind with the same id, so the
 * concrete instance comes from the data binding library rather than from this class. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentRoomRankListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager vpRoomRank;

  /**
   * Called by the concrete subclass with views it has already mapped; _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  public FragmentRoomRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager vpRoomRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vpRoomRank = vpRoomRank;
  }

  @NonNull
  public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not the type argument, decides which binding the library builds; the type
    // argument only fixes the return type.
    return ViewDataBinding.<FragmentRoomRankListBinding>inflateInternal(inflater, R.layout.fragment_room_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomRankListBinding>inflateInternal(inflater, R.layout.fragment_room_rank_list, null, false, component);
  }

  public static FragmentRoomRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_room_rank_list, the layout id passed here
    // to select the implementation.
    return (FragmentRoomRankListBinding)bind(component, view, R.layout.fragment_room_rank_list);
  }
}
