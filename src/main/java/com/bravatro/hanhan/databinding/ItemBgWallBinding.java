/*
 * Holds typed references to the views of the item_bg_wall layout and the BgWallInfo they display,
 * and offers factory methods that inflate that layout or attach to a view already inflated from
 * it. Every inflate and bind overload ends in the ViewDataBinding helpers with this layout id. The
 * overloads without a component argument pass the default component from DataBindingUtil. The
 * class is abstract, and the subclass writes the values into the views.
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
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo;

public abstract class ItemBgWallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCarCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCounters;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCounters;

  @NonNull
  public final View view;

  /**
   * The last value given to the binding, read during the binding pass, so a change reaches the
   * views only after a rebind.
   */
  @Bindable
  public BgWallInfo mBgWallInfo;

  /**
   * Only stores the view references; the subclass decides which collected view goes to each
   * parameter.
   */
  public ItemBgWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCarCover, ImageView ivSelect, LinearLayout llCounters, RelativeLayout rlRoot,
      TextView tvCarName, TextView tvCounters, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarCover = ivCarCover;
    this.ivSelect = ivSelect;
    this.llCounters = llCounters;
    this.rlRoot = rlRoot;
    this.tvCarName = tvCarName;
    this.tvCounters = tvCounters;
    this.view = view;
  }

  @NonNull
  public static ItemBgWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, root supplies the layout params for the inflated row.
    return ViewDataBinding.<ItemBgWallBinding>inflateInternal(inflater, R.layout.item_bg_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBgWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemBgWallBinding>inflateInternal(inflater, R.layout.item_bg_wall, null, false, component);
  }

  public static ItemBgWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of an item_bg_wall layout for the cast to
    // hold.
    return (ItemBgWallBinding)bind(component, view, R.layout.item_bg_wall);
  }
}
