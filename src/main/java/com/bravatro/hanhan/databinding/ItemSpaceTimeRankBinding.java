/*
 * Declares the binding for the item_space_time_rank layout, exposing avatarIv, contentTv, giftIv
 * and nameTv and one bindable BoxRankInfo.Item variable, mRankInfoItem. Instances come from the
 * static factories, which either inflate the layout or wrap a view that is already inflated.
 * Overloads without a component delegate with DataBindingUtil's default component. The concrete
 * subclass supplies the four mapped views through the constructor and implements setRankInfoItem,
 * which stores the item, marks it dirty and requests a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.BoxRankInfo;

/**
 * Holds the id'd views of R.layout.item_space_time_rank and its variables.
 */
public abstract class ItemSpaceTimeRankBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view tree in the constructor and final afterward.
   */
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Written by the subclass's setRankInfoItem and read through getRankInfoItem; it is null until
   * an item is set.
   */
  @Bindable
  protected BoxRankInfo.Item mRankInfoItem;

  /**
   * The views must be passed as avatarIv, contentTv, giftIv, nameTv, the same order as the slots
   * the subclass casts.
   */
  protected ItemSpaceTimeRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarIv, TextView contentTv, ImageView giftIv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.contentTv = contentTv;
    this.giftIv = giftIv;
    this.nameTv = nameTv;
  }

  /**
   * The subclass implementation also flags the binding dirty, notifies listeners and requests a
   * rebind; null is accepted.
   */
  public abstract void setRankInfoItem(@Nullable BoxRankInfo.Item rankInfoItem);

  @Nullable
  public BoxRankInfo.Item getRankInfoItem() {
    return mRankInfoItem;
  }

  @NonNull
  public static ItemSpaceTimeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceTimeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout params and the view is not attached
    // to it.
    return ViewDataBinding.<ItemSpaceTimeRankBinding>inflateInternal(inflater, R.layout.item_space_time_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceTimeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceTimeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no container layout params are applied to the root.
    return ViewDataBinding.<ItemSpaceTimeRankBinding>inflateInternal(inflater, R.layout.item_space_time_rank, null, false, component);
  }

  public static ItemSpaceTimeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpaceTimeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_space_time_rank and casts the result to this type.
    return (ItemSpaceTimeRankBinding)bind(component, view, R.layout.item_space_time_rank);
  }
}
