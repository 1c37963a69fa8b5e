/*
 * Declares the data-binding type for the item_my_plate layout. It exposes nine view fields and a
 * bindable MyPlateInfo variable, mPlateInfo, and leaves all binding logic to a concrete subclass.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with the item_my_plate layout id,
 * and each bind overload ends in the library's bind with that same id. Overloads that omit the
 * component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;

public abstract class ItemMyPlateBinding extends ViewDataBinding {
  @NonNull
  public final RvSVGAImageView ivPlateCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCounters;

  @NonNull
  public final LinearLayout llNoUser;

  @NonNull
  public final RelativeLayout rlPlateCover;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCounters;

  @NonNull
  public final TextView tvPlateName;

  @NonNull
  public final View view;

  /**
   * Holds the plate shown by this item. The bindable annotation lets data binding refresh the
   * views when this variable is set through the subclass.
   */
  @Bindable
  public MyPlateInfo mPlateInfo;

  public ItemMyPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RvSVGAImageView ivPlateCover, ImageView ivSelect, LinearLayout llCounters,
      LinearLayout llNoUser, RelativeLayout rlPlateCover, RelativeLayout rlRoot,
      TextView tvCounters, TextView tvPlateName, View view) {
    // The base constructor records the root view, the binding component and the number of
    // observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlateCover = ivPlateCover;
    this.ivSelect = ivSelect;
    this.llCounters = llCounters;
    this.llNoUser = llNoUser;
    this.rlPlateCover = rlPlateCover;
    this.rlRoot = rlRoot;
    this.tvCounters = tvCounters;
    this.tvPlateName = tvPlateName;
    this.view = view;
  }

  @NonNull
  public static ItemMyPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the globally held default component and then defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_my_plate and returns its binding. The parent supplies layout
    // params, and the view is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemMyPlateBinding>inflateInternal(inflater, R.layout.item_my_plate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is never attached, so the caller must add the returned root
    // to a container.
    return ViewDataBinding.<ItemMyPlateBinding>inflateInternal(inflater, R.layout.item_my_plate, null, false, component);
  }

  public static ItemMyPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPlateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind succeeds only for a view inflated from item_my_plate, because the library selects the
    // binding class from the layout id given here, and the cast relies on that.
    return (ItemMyPlateBinding)bind(component, view, R.layout.item_my_plate);
  }
}
