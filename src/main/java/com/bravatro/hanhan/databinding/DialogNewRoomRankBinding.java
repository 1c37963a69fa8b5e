/*
 * Holds typed references to the seven views of the dialog_new_room_rank layout and provides the
 * ways to create them. The inflate overloads build the layout from a LayoutInflater, and bind maps
 * a view that already exists. Both paths go through ViewDataBinding, which picks the concrete
 * binding class for the layout id. The overloads without a component pass DataBindingUtil's
 * default component. The layout declares no variables, so there are no setters.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;

public abstract class DialogNewRoomRankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final Space space1;

  @NonNull
  public final SlidingTabLayout stlRoomRank;

  @NonNull
  public final TextView tvGuestDesc;

  @NonNull
  public final ViewPager vp;

  /**
   * The view arguments come from the subclass's mapped bindings array; _localFieldCount is the
   * number of observable fields the binding watches.
   */
  public DialogNewRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgIv, ImageView ivBack, RelativeLayout rlHeader, Space space1,
      SlidingTabLayout stlRoomRank, TextView tvGuestDesc, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.space1 = space1;
    this.stlRoomRank = stlRoomRank;
    this.tvGuestDesc = tvGuestDesc;
    this.vp = vp;
  }

  @NonNull
  public static DialogNewRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewRoomRankBinding>inflateInternal(inflater, R.layout.dialog_new_room_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogNewRoomRankBinding>inflateInternal(inflater, R.layout.dialog_new_room_rank, null, false, component);
  }

  public static DialogNewRoomRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewRoomRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_new_room_rank, since the lookup
    // is done by that layout id.
    return (DialogNewRoomRankBinding)bind(component, view, R.layout.dialog_new_room_rank);
  }
}
