/*
 * Declares the data-binding view holder for the empty state of a circle list: thirteen views,
 * mostly reward, card and invite rows, held as final fields. The static inflate and bind methods
 * call ViewDataBinding helpers with this layout's resource ID, and those helpers return the
 * binding for this layout. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component are marked
 * deprecated.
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

public abstract class LayoutIndexCircleListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleTvAdd;

  @NonNull
  public final TextView circleTvNoDataHint;

  @NonNull
  public final ImageView mIvCard;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final ImageView mIvReward;

  @NonNull
  public final LinearLayout mLLRoot;

  @NonNull
  public final LinearLayout mLlReward;

  @NonNull
  public final LinearLayout mRewardView1;

  @NonNull
  public final LinearLayout mRewardView2;

  @NonNull
  public final TextView mTvCardName;

  @NonNull
  public final TextView mTvRewardName;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInvited;

  /**
   * Subclasses supply every view already resolved; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it tracks for this binding.
   */
  public LayoutIndexCircleListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleTvAdd, TextView circleTvNoDataHint, ImageView mIvCard, ImageView mIvEmpty,
      ImageView mIvReward, LinearLayout mLLRoot, LinearLayout mLlReward, LinearLayout mRewardView1,
      LinearLayout mRewardView2, TextView mTvCardName, TextView mTvRewardName, TextView tvInvite,
      TextView tvInvited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTvAdd = circleTvAdd;
    this.circleTvNoDataHint = circleTvNoDataHint;
    this.mIvCard = mIvCard;
    this.mIvEmpty = mIvEmpty;
    this.mIvReward = mIvReward;
    this.mLLRoot = mLLRoot;
    this.mLlReward = mLlReward;
    this.mRewardView1 = mRewardView1;
    this.mRewardView2 = mRewardView2;
    this.mTvCardName = mTvCardName;
    this.mTvRewardName = mTvRewardName;
    this.tvInvite = tvInvite;
    this.tvInvited = tvInvited;
  }

  @NonNull
  public static LayoutIndexCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIndexCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_index_circle_list_empty and binds it with the given component in one step.
    return ViewDataBinding.<LayoutIndexCircleListEmptyBinding>inflateInternal(inflater, R.layout.layout_index_circle_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIndexCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIndexCircleListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking overload but with no parent, so the root gets no parent layout
    // params and is never attached.
    return ViewDataBinding.<LayoutIndexCircleListEmptyBinding>inflateInternal(inflater, R.layout.layout_index_circle_list_empty, null, false, component);
  }

  public static LayoutIndexCircleListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIndexCircleListEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind takes the layout ID so it can produce the binding for that layout; the
    // result is cast back to this type.
    return (LayoutIndexCircleListEmptyBinding)bind(component, view, R.layout.layout_index_circle_list_empty);
  }
}
