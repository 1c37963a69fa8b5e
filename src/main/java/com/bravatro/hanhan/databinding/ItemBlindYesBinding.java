/*
 * Declares the row binding for a BlindYesRows record. It holds final references to the row's views
 * and the @Bindable mData record, plus static factories that inflate or bind
 * R.layout.item_blind_yes. The subclass ItemBlindYesBindingImpl supplies setData and the logic
 * that writes the views. Callers get an instance from inflate or bind and then call setData.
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

import com.galvavia.model.bean.BlindYesRows;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ItemBlindYesBinding extends ViewDataBinding {
  @NonNull
  public final View guideline3;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlineTag;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWx;

  @Bindable
  public BlindYesRows mData;

  public ItemBlindYesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideline3, CircleImageView ivAvatar, ImageView ivOnlineTag, ImageView ivWx,
      TextView tvGo, TextView tvHobby, TextView tvId, TextView tvOnlineState, TextView tvOther,
      TextView tvPhone, TextView tvPic, TextView tvQq, TextView tvTime, TextView tvWx) {
    // Stores the views handed in by the subclass, which picks them out of its mapped array. The
    // parameter order here is the contract between the two classes.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.ivAvatar = ivAvatar;
    this.ivOnlineTag = ivOnlineTag;
    this.ivWx = ivWx;
    this.tvGo = tvGo;
    this.tvHobby = tvHobby;
    this.tvId = tvId;
    this.tvOnlineState = tvOnlineState;
    this.tvOther = tvOther;
    this.tvPhone = tvPhone;
    this.tvPic = tvPic;
    this.tvQq = tvQq;
    this.tvTime = tvTime;
    this.tvWx = tvWx;
  }

  /**
   * Implemented by the subclass to store the record, mark it dirty and request a rebind.
   */
  public abstract void setData(@Nullable BlindYesRows data);
  /**
   * Returns the last record passed to setData, or null before any call.
   */
  @Nullable
  public BlindYesRows getData() { return mData; }

  @NonNull
  public static ItemBlindYesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; every inflate overload ends in inflateInternal
    // with the item_blind_yes layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlindYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root is used only
    // as the parent for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlindYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlindYesBinding>inflateInternal(inflater, R.layout.item_blind_yes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBlindYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemBlindYesBinding>inflateInternal(inflater, R.layout.item_blind_yes, null, false, component);
  }

  public static ItemBlindYesBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component. The cast below assumes the view
    // came from item_blind_yes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlindYesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlindYesBinding)bind(component, view, R.layout.item_blind_yes);
  }
}
