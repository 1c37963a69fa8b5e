/*
 * Declares the data-binding type for the fragment_room_rank layout, with typed fields for five of
 * its views and a bindable click listener. The concrete generated subclass supplies setClick and
 * the binding logic. The static inflate and bind overloads fill in the default binding component
 * and delegate to the ViewDataBinding helpers, which build that subclass for this layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;

public abstract class FragmentRoomRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SlidingTabLayout stlRoomRank;

  @NonNull
  public final TextView tvGuestDesc;

  @NonNull
  public final ViewPager vpRoomRank;

  /**
   * Written by the subclass's setClick and read by getClick and during binding.
   */
  @Bindable
  public View.OnClickListener mClick;

  public FragmentRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlHeader, SlidingTabLayout stlRoomRank,
      TextView tvGuestDesc, ViewPager vpRoomRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.stlRoomRank = stlRoomRank;
    this.tvGuestDesc = tvGuestDesc;
    this.vpRoomRank = vpRoomRank;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind, so the views
   * pick it up on the next binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding registered for its layout id.
    return ViewDataBinding.<FragmentRoomRankBinding>inflateInternal(inflater, R.layout.fragment_room_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomRankBinding>inflateInternal(inflater, R.layout.fragment_room_rank, null, false, component);
  }

  public static FragmentRoomRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the given view under this layout id. The cast holds only if the view
    // was inflated from fragment_room_rank.
    return (FragmentRoomRankBinding)bind(component, view, R.layout.fragment_room_rank);
  }
}
