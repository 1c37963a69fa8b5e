/*
 * Declares the binding for the activity_match_record layout: fixed references to its eleven
 * id-bearing views and no bindable variables. Static factories either inflate the layout or bind
 * an existing view. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_match_record and casts the result to this type. Because nothing is bound,
 * callers fill the views directly through these fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityMatchRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConditionName;

  @NonNull
  public final TextView tvStatisticsCount;

  @NonNull
  public final TextView tvStatisticsTime;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vStatistics;

  @NonNull
  public final LinearLayoutCompat vgCondition;

  /**
   * Stores the views in the order the subclass reads them from its bindings array; the subclass
   * passes 0 for _localFieldCount because it observes nothing.
   */
  public ActivityMatchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh,
      TextView textView17, TextView textView18, TitleBar titleBar, TextView tvConditionName,
      TextView tvStatisticsCount, TextView tvStatisticsTime, View vStatistics,
      LinearLayoutCompat vgCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.titleBar = titleBar;
    this.tvConditionName = tvConditionName;
    this.tvStatisticsCount = tvStatisticsCount;
    this.tvStatisticsTime = tvStatisticsTime;
    this.vStatistics = vStatistics;
    this.vgCondition = vgCondition;
  }

  @NonNull
  public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached.
    return (ActivityMatchRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_match_record, null, false, component);
  }

  @NonNull
  public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is also added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMatchRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_match_record, root, attachToRoot, component);
  }

  public static ActivityMatchRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_match_record instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchRecordBinding) ViewDataBinding.bind(component, view, R.layout.activity_match_record);
  }
}
