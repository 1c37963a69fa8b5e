/*
 * Gives typed access to thirteen views of the view_room_fan layout. Among them are a
 * MagicIndicator, a GiftViewPager, an avatar image, a help panel with an arrow, an auto-wear
 * switch with its row, and two text views. Each factory overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the overload taking one, which
 * passes R.layout.view_room_fan to ViewDataBinding. The root ConstraintLayout is not exposed here;
 * only ViewRoomFanBindingImpl holds it.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.GiftViewPager;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class ViewRoomFanBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivHelpArrow;

  @NonNull
  public final AppCompatImageView ivLiveIcon;

  @NonNull
  public final LinearLayout layoutAutoWear;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutHelp;

  @NonNull
  public final Switch switchAutoWear;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvWear;

  @NonNull
  public final GiftViewPager vpPlate;

  /**
   * Parameters follow alphabetical field names, not layout order. Three are AppCompatImageView,
   * two are LinearLayout and two are AppCompatTextView, so a subclass passing them out of place
   * would compile yet bind the wrong views.
   */
  public ViewRoomFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ShapeableImageView ivAvatar, AppCompatImageView ivHelp,
      AppCompatImageView ivHelpArrow, AppCompatImageView ivLiveIcon,
      LinearLayout layoutAutoWear, RelativeLayout layoutAvatar, LinearLayout layoutBottom,
      ConstraintLayout layoutHelp, Switch switchAutoWear, AppCompatTextView tvText,
      AppCompatTextView tvWear, GiftViewPager vpPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivHelp = ivHelp;
    this.ivHelpArrow = ivHelpArrow;
    this.ivLiveIcon = ivLiveIcon;
    this.layoutAutoWear = layoutAutoWear;
    this.layoutAvatar = layoutAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutHelp = layoutHelp;
    this.switchAutoWear = switchAutoWear;
    this.tvText = tvText;
    this.tvWear = tvWear;
    this.vpPlate = vpPlate;
  }

  @NonNull
  public static ViewRoomFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<ViewRoomFanBinding>inflateInternal(inflater, R.layout.view_room_fan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root keeps no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ViewRoomFanBinding>inflateInternal(inflater, R.layout.view_room_fan, null, false, component);
  }

  public static ViewRoomFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomFanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from view_room_fan.
    return (ViewRoomFanBinding)bind(component, view, R.layout.view_room_fan);
  }
}
