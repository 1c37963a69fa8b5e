/*
 * Holds typed references to the seven views of the withdraw-bills layout and offers static inflate
 * and bind entry points that create the binding for that layout. Every inflate overload ends in
 * inflateInternal with R.layout.activity_withdraw_bills. The overloads without a component fill in
 * DataBindingUtil's default one. bind wraps an existing view hierarchy, which must come from that
 * layout, and a concrete subclass supplies the views through the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class ActivityWithdrawBillsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTodaySelect;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView tvSelectorDate;

  @NonNull
  public final ViewPager vPager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored unchanged in the final fields.
   */
  public ActivityWithdrawBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTodaySelect, View line, MagicIndicator magicIndicator2, TitleBar titleBar,
      TextView tvDesc, ImageView tvSelectorDate, ViewPager vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTodaySelect = ivTodaySelect;
    this.line = line;
    this.magicIndicator2 = magicIndicator2;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvSelectorDate = tvSelectorDate;
    this.vPager = vPager;
  }

  @NonNull
  public static ActivityWithdrawBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityWithdrawBillsBinding>inflateInternal(inflater, R.layout.activity_withdraw_bills, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and the new view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityWithdrawBillsBinding>inflateInternal(inflater, R.layout.activity_withdraw_bills, root, attachToRoot, component);
  }

  public static ActivityWithdrawBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_withdraw_bills. The layout id lets
    // the base class choose the binding class that matches that layout.
    return (ActivityWithdrawBillsBinding)bind(component, view, R.layout.activity_withdraw_bills);
  }
}
