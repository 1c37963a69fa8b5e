/*
 * Holds typed references to the views of the item_box_rank layout, along with a bindable
 * BoxRankInfo.Item that a concrete subclass pushes into those views. All four inflate overloads
 * end in ViewDataBinding.inflateInternal with the item_box_rank layout id, and both bind overloads
 * end in ViewDataBinding.bind with that id. The runtime therefore picks the concrete binding
 * class. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so custom
 * binding adapters come from the default component.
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

public abstract class ItemBoxRankBinding extends ViewDataBinding {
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
   * Read by the subclass each time bindings run. Assigning it directly skips the setter, so no
   * dirty bit is raised and the views keep the old values until something else invalidates the
   * binding.
   */
  @Bindable
  public BoxRankInfo.Item mRankInfoItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes 0
   * because it watches none.
   */
  public ItemBoxRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemBoxRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_box_rank, attaches the view to root only when attachToRoot is
    // true, and returns the binding tied to the new view.
    return ViewDataBinding.<ItemBoxRankBinding>inflateInternal(inflater, R.layout.item_box_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params from the XML root are not resolved against a
    // container, and the view stays detached.
    return ViewDataBinding.<ItemBoxRankBinding>inflateInternal(inflater, R.layout.item_box_rank, null, false, component);
  }

  public static ItemBoxRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by layout id, so this cast holds for views inflated from
    // item_box_rank.
    return (ItemBoxRankBinding)bind(component, view, R.layout.item_box_rank);
  }
}
