/*
 * Binds the item_single_list layout to one SingleListRows value. It holds the three views found in
 * that layout plus the current row, and leaves the actual view updates to a concrete subclass
 * through the abstract setData. Every static inflate and bind overload ends in ViewDataBinding's
 * own inflate or bind with R.layout.item_single_list. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvavia.model.bean.SingleListRows;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ItemSingleListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView3;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvGet;

  /**
   * Current row, possibly null; the subclass's setData writes it and getData returns it unchanged.
   */
  @Bindable
  public SingleListRows mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0,
   * so none are tracked.
   */
  public ItemSingleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView3, TextView textView16, TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView3 = circleImageView3;
    this.textView16 = textView16;
    this.tvGet = tvGet;
  }

  public abstract void setData(@Nullable SingleListRows data);
  @Nullable
  public SingleListRows getData() { return mData; }

  @NonNull
  public static ItemSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed through to the inflation of item_single_list: true adds the
    // new view to root, false lets root only supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleListBinding>inflateInternal(inflater, R.layout.item_single_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached and gets no layout params from
    // a container.
    return ViewDataBinding.<ItemSingleListBinding>inflateInternal(inflater, R.layout.item_single_list, null, false, component);
  }

  public static ItemSingleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_single_list layout for this cast to hold.
    return (ItemSingleListBinding)bind(component, view, R.layout.item_single_list);
  }
}
