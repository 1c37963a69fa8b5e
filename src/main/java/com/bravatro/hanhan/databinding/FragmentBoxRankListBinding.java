/*
 * Gives typed references to the fragment_box_rank_list views (a RecyclerView, a SmartRefreshLayout
 * and an empty-state TextView) plus a bindable BaseListViewModel. The inflate and bind overloads
 * all resolve through the library with R.layout.fragment_box_rank_list and return the concrete
 * subclass. That subclass defines setViewModel and observes the view model's fields. The root
 * FrameLayout has no field here; the subclass keeps it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentBoxRankListBinding extends ViewDataBinding {
  /**
   * Holds the view model last given to setViewModel; while null, the subclass binds empty values.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The subclass passes 6 for _localFieldCount, one slot for each observable it watches on the
   * view model.
   */
  public FragmentBoxRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentBoxRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view model must still be set after inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoxRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxRankListBinding>inflateInternal(inflater, R.layout.fragment_box_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoxRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<FragmentBoxRankListBinding>inflateInternal(inflater, R.layout.fragment_box_rank_list, null, false, component);
  }

  public static FragmentBoxRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only on the root of a fragment_box_rank_list layout.
    return (FragmentBoxRankListBinding)bind(component, view, R.layout.fragment_box_rank_list);
  }
}
