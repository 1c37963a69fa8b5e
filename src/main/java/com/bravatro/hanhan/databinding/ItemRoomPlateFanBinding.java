/*
 * Declares the typed holder for the fan plate list item, whose public fields expose the views
 * ivLevelIcon, ivPlate, ivSelected, layoutPlate, root and tvWear, and mPlateInfo holds the
 * PlateInfo bound into them. Each inflate and bind overload resolves R.layout.item_room_plate_fan
 * through ViewDataBinding. That call creates the concrete subclass, which fills these fields and
 * applies mPlateInfo.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.room.fanclub.PlateInfo;

public abstract class ItemRoomPlateFanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLevelIcon;

  @NonNull
  public final RvSVGAImageView ivPlate;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final LinearLayout layoutPlate;

  /**
   * Filled from slot 0 of the bindings array, which is the layout's top view, typed as
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvWear;

  /**
   * May be null, in which case the subclass passes null to the plate adapter and treats the plate
   * as not used.
   */
  @Bindable
  public PlateInfo mPlateInfo;

  public ItemRoomPlateFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLevelIcon, RvSVGAImageView ivPlate, AppCompatImageView ivSelected,
      LinearLayout layoutPlate, ConstraintLayout root, AppCompatTextView tvWear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevelIcon = ivLevelIcon;
    this.ivPlate = ivPlate;
    this.ivSelected = ivSelected;
    this.layoutPlate = layoutPlate;
    this.root = root;
    this.tvWear = tvWear;
  }

  @NonNull
  public static ItemRoomPlateFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomPlateFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomPlateFanBinding>inflateInternal(inflater, R.layout.item_room_plate_fan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomPlateFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomPlateFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemRoomPlateFanBinding>inflateInternal(inflater, R.layout.item_room_plate_fan, null, false, component);
  }

  public static ItemRoomPlateFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomPlateFanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomPlateFanBinding)bind(component, view, R.layout.item_room_plate_fan);
  }
}
