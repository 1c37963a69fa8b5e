/*
 * Holds typed references to twelve views of the activity_exchange_gold layout and a bindable
 * mViewModel field. The constructor fills each view field once. The inflate overloads create a new
 * tree from that layout, and the bind overloads wrap a tree that is already inflated. Each pair
 * funnels through a variant taking a binding component, and uses the default component when the
 * caller gives none.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.exchange.gold.ExchageGoldVm;

public abstract class ActivityExchangeGoldBinding extends ViewDataBinding {
  /**
   * Each view field is set only in the constructor and marked non-null, so it can be used directly
   * after inflate or bind.
   */
  @NonNull
  public final TextView btnExchangeGoldConfirm;

  @NonNull
  public final EditText etExchangeGoldDiamondAmount;

  @NonNull
  public final ImageView ivExchangeGoldDiamond;

  @NonNull
  public final ImageView ivExchangeGoldGold;

  @NonNull
  public final LinearLayout llDiamondAmount;

  @NonNull
  public final LinearLayout llGoldResult;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExchangeGoldDiamondBalance;

  @NonNull
  public final TextView tvExchangeGoldDiamondBalanceTitle;

  @NonNull
  public final TextView tvExchangeGoldGoldBalance;

  @NonNull
  public final TextView tvExchangeGoldResult;

  @NonNull
  public final TextView tvExchangeGoldTips;

  /**
   * No setter or getter is declared for this field, so code holding this type reads and writes the
   * public field directly, and a direct write schedules no view update.
   */
  @Bindable
  public ExchageGoldVm mViewModel;

  /**
   * Views are stored by position, so same-typed arguments passed in swapped order would fill the
   * wrong fields without any error; _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ActivityExchangeGoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnExchangeGoldConfirm, EditText etExchangeGoldDiamondAmount,
      ImageView ivExchangeGoldDiamond, ImageView ivExchangeGoldGold, LinearLayout llDiamondAmount,
      LinearLayout llGoldResult, TitleBar titleBar, TextView tvExchangeGoldDiamondBalance,
      TextView tvExchangeGoldDiamondBalanceTitle, TextView tvExchangeGoldGoldBalance,
      TextView tvExchangeGoldResult, TextView tvExchangeGoldTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchangeGoldConfirm = btnExchangeGoldConfirm;
    this.etExchangeGoldDiamondAmount = etExchangeGoldDiamondAmount;
    this.ivExchangeGoldDiamond = ivExchangeGoldDiamond;
    this.ivExchangeGoldGold = ivExchangeGoldGold;
    this.llDiamondAmount = llDiamondAmount;
    this.llGoldResult = llGoldResult;
    this.titleBar = titleBar;
    this.tvExchangeGoldDiamondBalance = tvExchangeGoldDiamondBalance;
    this.tvExchangeGoldDiamondBalanceTitle = tvExchangeGoldDiamondBalanceTitle;
    this.tvExchangeGoldGoldBalance = tvExchangeGoldGoldBalance;
    this.tvExchangeGoldResult = tvExchangeGoldResult;
    this.tvExchangeGoldTips = tvExchangeGoldTips;
  }

  @NonNull
  public static ActivityExchangeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; both non-deprecated inflate overloads reach inflateInternal through this
    // one or the next, with the layout id fixed to R.layout.activity_exchange_gold.
    return ViewDataBinding.<ActivityExchangeGoldBinding>inflateInternal(inflater, R.layout.activity_exchange_gold, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeGoldBinding>inflateInternal(inflater, R.layout.activity_exchange_gold, null, false, component);
  }

  public static ActivityExchangeGoldBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the result is cast to this type.
    return (ActivityExchangeGoldBinding)bind(component, view, R.layout.activity_exchange_gold);
  }
}
