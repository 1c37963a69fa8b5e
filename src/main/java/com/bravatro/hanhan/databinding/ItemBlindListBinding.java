/*
 * Declares the typed binding for the item_blind_list layout. It exposes the avatar image, the
 * content text and the get button as fields, and the bound BlindListRows row as mData. Subclasses
 * implement setData, and the inflate and bind factories default to DataBindingUtil's component
 * like the other item bindings.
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

import com.galvavia.model.bean.BlindListRows;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ItemBlindListBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes these views from binding slots 1, 2 and 3, in that order.
   */
  @NonNull
  public final CircleImageView circleImageView3;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvGet;

  /**
   * Read by executeBindings for avatar, gender, status, expire and fightNum; it stays null until
   * setData is called.
   */
  @Bindable
  public BlindListRows mData;

  public ItemBlindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView3, TextView textView16, TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView3 = circleImageView3;
    this.textView16 = textView16;
    this.tvGet = tvGet;
  }

  /**
   * The implementation stores the row, sets dirty bit 0x1 and requests a rebind; assigning mData
   * directly skips that and leaves the views stale.
   */
  public abstract void setData(@Nullable BlindListRows data);
  /**
   * Returns the last stored row, or null before any setData call.
   */
  @Nullable
  public BlindListRows getData() { return mData; }

  @NonNull
  public static ItemBlindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_blind_list and returns the binding attached to its
    // root view.
    return ViewDataBinding.<ItemBlindListBinding>inflateInternal(inflater, R.layout.item_blind_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemBlindListBinding>inflateInternal(inflater, R.layout.item_blind_list, null, false, component);
  }

  public static ItemBlindListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlindListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from item_blind_list.
    return (ItemBlindListBinding)bind(component, view, R.layout.item_blind_list);
  }
}
