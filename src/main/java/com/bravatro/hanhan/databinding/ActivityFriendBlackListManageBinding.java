/*
 * Declares the typed binding for activity_friend_black_list_manage, exposing a back ImageView, a
 * RecyclerView and a SmartRefreshLayout, with no binding variables. The static inflate and bind
 * overloads all resolve through ViewDataBinding with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public abstract class ActivityFriendBlackListManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass supplies recyclerView from slot 3 and smartRefreshLayout from slot 2, so argument
   * order and slot order differ; both must stay matched by type and position.
   */
  public ActivityFriendBlackListManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; a null root is accepted.
   */
  @NonNull
  public static ActivityFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendBlackListManageBinding>inflateInternal(inflater, R.layout.activity_friend_black_list_manage, root, attachToRoot, component);
  }

  /**
   * Parent-less variant that forwards a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendBlackListManageBinding>inflateInternal(inflater, R.layout.activity_friend_black_list_manage, null, false, component);
  }

  public static ActivityFriendBlackListManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic result of ViewDataBinding.bind to this binding type.
   */
  @Deprecated
  public static ActivityFriendBlackListManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFriendBlackListManageBinding)bind(component, view, R.layout.activity_friend_black_list_manage);
  }
}
