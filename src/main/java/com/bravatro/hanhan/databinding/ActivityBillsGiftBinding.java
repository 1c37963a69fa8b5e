/*
 * Declares the data-binding view of the bills gift screen: public final fields hold its views, and
 * static factories either inflate the layout or wrap a view that is already inflated. Every
 * factory ends in the library's inflateInternal or bind with this layout's resource ID, and the
 * concrete subclass supplies the field values through the constructor. The overloads without a
 * component pass the library's default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityBillsGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivGoToday;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the binding of an included layout rather than a plain view, so the included layout's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutCommonDividerBinding viewLine;

  public ActivityBillsGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDate, ImageView ivGoToday, View line, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefresh, TitleBar titleBar, TextView tvGoldNum, TextView tvTime,
      LayoutCommonDividerBinding viewLine) {
    // The library base keeps the binding component, the root view and the count of observed local
    // fields; the views are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDate = ivDate;
    this.ivGoToday = ivGoToday;
    this.line = line;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvGoldNum = tvGoldNum;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityBillsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library does the inflating and any attaching to root, then returns the binding created
    // for this layout's ID.
    return ViewDataBinding.<ActivityBillsGiftBinding>inflateInternal(inflater, R.layout.activity_bills_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is left unattached.
    return ViewDataBinding.<ActivityBillsGiftBinding>inflateInternal(inflater, R.layout.activity_bills_gift, null, false, component);
  }

  public static ActivityBillsGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillsGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout ID over the given view; the cast assumes the
    // view came from this layout.
    return (ActivityBillsGiftBinding)bind(component, view, R.layout.activity_bills_gift);
  }
}
