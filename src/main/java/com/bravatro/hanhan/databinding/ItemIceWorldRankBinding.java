/*
 * Abstract data-binding class for the `item_ice_world_rank` layout. It exposes seven child views
 * and one bindable `BoxRankInfo.Item` variable. Its static `inflate` and `bind` methods route
 * through `ViewDataBinding` with a binding component, using the default component unless one is
 * given. They return the concrete subclass that the data-binding runtime creates for the layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.bean.BoxRankInfo;

/**
 * Abstract so that the implementation subclass owns dirty tracking and `executeBindings`; callers
 * hold this type.
 */
public abstract class ItemIceWorldRankBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TagsView tagsLevel;

  @NonNull
  public final TagsView tagsName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTip;

  /**
   * The item shown in this row; it is written by the subclass's `setRankInfoItem` and may be null.
   */
  @Bindable
  public BoxRankInfo.Item mRankInfoItem;

  /**
   * `_localFieldCount` tells the base class how many observable fields this binding watches; the
   * subclass passes zero.
   */
  public ItemIceWorldRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ConstraintLayout container, ImageView ivGift, TagsView tagsLevel,
      TagsView tagsName, TextView tvAmount, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.ivGift = ivGift;
    this.tagsLevel = tagsLevel;
    this.tagsName = tagsName;
    this.tvAmount = tvAmount;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemIceWorldRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; `DataBindingUtil` returns null for it when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIceWorldRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and maps it to the registered binding class, then casts the
    // result to this type.
    return ViewDataBinding.<ItemIceWorldRankBinding>inflateInternal(inflater, R.layout.item_ice_world_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIceWorldRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIceWorldRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIceWorldRankBinding>inflateInternal(inflater, R.layout.item_ice_world_rank, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from this layout, using the default component.
   */
  public static ItemIceWorldRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIceWorldRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static `bind`, which resolves the binding for the given layout
    // id; the cast assumes the view came from `item_ice_world_rank`.
    return (ItemIceWorldRankBinding)bind(component, view, R.layout.item_ice_world_rank);
  }
}
