/*
 * Exposes seven id'd views of the fragment_order_rank layout as final fields: two ImageViews, a
 * RecyclerView, a SmartRefreshLayout, two TextViews and a DMTextView. Static factories either
 * inflate that layout or attach to an existing root of it. Every route ends in a ViewDataBinding
 * helper keyed by R.layout.fragment_order_rank, which returns a subclass instance with the fields
 * filled. The no-component overloads supply DataBindingUtil's default component before delegating.
 * Callers work with the views through this binding, not through their own lookups.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the id'd views of R.layout.fragment_order_rank.
 */
public abstract class FragmentOrderRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRankTopBorder;

  /**
   * Holds the view with id recyclerView; in the concrete binding it comes from slot 3 of the
   * mapped array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the refresh container with id smartRefreshLayout, taken from slot 4.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvNick;

  /**
   * Typed as DMTextView rather than TextView, so the layout's tv_rank_top_num element must be of
   * that class for the concrete binding's cast to succeed.
   */
  @NonNull
  public final DMTextView tvRankTopNum;

  /**
   * Parameters arrive in the same order as the Impl's slots 1 through 7, and each is stored once
   * into a final field.
   */
  protected FragmentOrderRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivRankTopBorder, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvIncome, TextView tvNick, DMTextView tvRankTopNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivRankTopBorder = ivRankTopBorder;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvIncome = tvIncome;
    this.tvNick = tvNick;
    this.tvRankTopNum = tvRankTopNum;
  }

  @NonNull
  public static FragmentOrderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so the component-free and component-taking
    // overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this can only yield a fragment_order_rank binding; root and
    // attachToRoot are forwarded unchanged.
    return ViewDataBinding.<FragmentOrderRankBinding>inflateInternal(inflater, R.layout.fragment_order_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentOrderRankBinding>inflateInternal(inflater, R.layout.fragment_order_rank, null, false, component);
  }

  public static FragmentOrderRankBinding bind(@NonNull View view) {
    // Reuses a view tree that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is keyed by the rank layout id, so the cast holds only when view is the root of that
    // layout.
    return (FragmentOrderRankBinding)bind(component, view, R.layout.fragment_order_rank);
  }
}
