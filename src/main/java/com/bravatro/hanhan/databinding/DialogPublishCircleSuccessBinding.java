/*
 * Declares the abstract data-binding type for the dialog_publish_circle_success layout and exposes
 * eleven of its views as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The library returns
 * the concrete subclass, which passes the located views to the constructor here. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogPublishCircleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvCard;

  @NonNull
  public final ImageView mIvReward;

  @NonNull
  public final LinearLayout mLlReward;

  @NonNull
  public final LinearLayout mRewardView1;

  @NonNull
  public final LinearLayout mRewardView2;

  @NonNull
  public final TextView mTvCardName;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvRewardName;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Parameter order is the contract with the subclass, which must pass the views in exactly this
   * sequence; _localFieldCount sizes the table of observed local fields.
   */
  public DialogPublishCircleSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvCard, ImageView mIvReward, LinearLayout mLlReward, LinearLayout mRewardView1,
      LinearLayout mRewardView2, TextView mTvCardName, TextView mTvDes, TextView mTvHint,
      TextView mTvRewardName, TextView mTvSure, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvCard = mIvCard;
    this.mIvReward = mIvReward;
    this.mLlReward = mLlReward;
    this.mRewardView1 = mRewardView1;
    this.mRewardView2 = mRewardView2;
    this.mTvCardName = mTvCardName;
    this.mTvDes = mTvDes;
    this.mTvHint = mTvHint;
    this.mTvRewardName = mTvRewardName;
    this.mTvSure = mTvSure;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static DialogPublishCircleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishCircleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the resulting view cast to this type.
    return ViewDataBinding.<DialogPublishCircleSuccessBinding>inflateInternal(inflater, R.layout.dialog_publish_circle_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublishCircleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishCircleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<DialogPublishCircleSuccessBinding>inflateInternal(inflater, R.layout.dialog_publish_circle_success, null, false, component);
  }

  public static DialogPublishCircleSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishCircleSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the returned binding is cast to this
    // abstract type.
    return (DialogPublishCircleSuccessBinding)bind(component, view, R.layout.dialog_publish_circle_success);
  }
}
