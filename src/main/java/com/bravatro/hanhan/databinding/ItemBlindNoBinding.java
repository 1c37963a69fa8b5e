/*
 * Declares the typed binding for the item_blind_no layout. It holds thirteen views, from ivAvatar
 * and the tvPhone, tvQq, ivWx and tvWx fields to tvTips, tvReceiveTime and vGiveUp, plus the bound
 * BlindNoRows row. The constructor only stores the views it is given and leaves setData to a
 * subclass. The inflate and bind factories resolve R.layout.item_blind_no with DataBindingUtil's
 * default component unless one is passed.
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

import com.galvavia.model.bean.BlindNoRows;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ItemBlindNoBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on guideline3 without a cast.
   */
  @NonNull
  public final View guideline3;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvBindPlayer;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView vGiveUp;

  @Bindable
  public BlindNoRows mData;

  public ItemBlindNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideline3, CircleImageView ivAvatar, ImageView ivWx, TextView tvBindPlayer,
      TextView tvHobby, TextView tvOther, TextView tvPhone, TextView tvPic, TextView tvQq,
      TextView tvReceiveTime, TextView tvTips, TextView tvWx, TextView vGiveUp) {
    // Each view is stored from the parameter in the same position. A subclass must pass views from
    // its binding array in this exact order, because swapping two TextView arguments would compile
    // yet bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.ivAvatar = ivAvatar;
    this.ivWx = ivWx;
    this.tvBindPlayer = tvBindPlayer;
    this.tvHobby = tvHobby;
    this.tvOther = tvOther;
    this.tvPhone = tvPhone;
    this.tvPic = tvPic;
    this.tvQq = tvQq;
    this.tvReceiveTime = tvReceiveTime;
    this.tvTips = tvTips;
    this.tvWx = tvWx;
    this.vGiveUp = vGiveUp;
  }

  /**
   * Implementations are expected to store the row and trigger a rebind; writing mData directly
   * does neither.
   */
  public abstract void setData(@Nullable BlindNoRows data);
  /**
   * Returns mData as last stored, which is null before any row is set.
   */
  @Nullable
  public BlindNoRows getData() { return mData; }

  @NonNull
  public static ItemBlindNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlindNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the root is not added to
    // it.
    return ViewDataBinding.<ItemBlindNoBinding>inflateInternal(inflater, R.layout.item_blind_no, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlindNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlindNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params and is returned detached.
    return ViewDataBinding.<ItemBlindNoBinding>inflateInternal(inflater, R.layout.item_blind_no, null, false, component);
  }

  public static ItemBlindNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlindNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from item_blind_no.
    return (ItemBlindNoBinding)bind(component, view, R.layout.item_blind_no);
  }
}
