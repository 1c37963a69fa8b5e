/*
 * Gives typed access to the recommend-users screen's list, title bar and two text views, plus a
 * bindable BaseListViewModel slot. Inflation and binding go through a library call keyed by
 * R.layout.activity_recommend_users, which builds the concrete binding and returns it cast to this
 * type. The overloads without a component argument use DataBindingUtil's default component. The
 * constructor only stores the view references it is given.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityRecommendUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFollowAll;

  @NonNull
  public final TextView tvRecommendTips;

  /**
   * Holds the last view model handed to the binding. Assigning this field directly does not mark
   * the binding dirty or trigger a rebind.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields it can
   * track for this layout.
   */
  public ActivityRecommendUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecommendList, TitleBar titleBar, TextView tvFollowAll,
      TextView tvRecommendTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendList = rvRecommendList;
    this.titleBar = titleBar;
    this.tvFollowAll = tvFollowAll;
    this.tvRecommendTips = tvRecommendTips;
  }

  @NonNull
  public static ActivityRecommendUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot keeps its LayoutInflater meaning, so when
    // it is false root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendUsersBinding>inflateInternal(inflater, R.layout.activity_recommend_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root stands alone until it is
    // placed in a container.
    return ViewDataBinding.<ActivityRecommendUsersBinding>inflateInternal(inflater, R.layout.activity_recommend_users, null, false, component);
  }

  public static ActivityRecommendUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result. This relies on view being the root of a tree inflated from
    // activity_recommend_users.
    return (ActivityRecommendUsersBinding)bind(component, view, R.layout.activity_recommend_users);
  }
}
