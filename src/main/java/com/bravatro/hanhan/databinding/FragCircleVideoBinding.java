/*
 * Abstract data-binding class for the frag_circle_video layout that holds a paging RecyclerView, a
 * RelativeLayout, a StatusLayout, a SuperLikeLayout and a SmartRefreshLayout, plus a bindable
 * BaseListViewModel. The inflate and bind factories all resolve to ViewDataBinding.inflateInternal
 * or bind with that layout id, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.ui.widget.RecyclerViewViewPager;
import com.mellador.siyu.circle.widget.like.SuperLikeLayout;

public abstract class FragCircleVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewViewPager recyclerView;

  /**
   * A view field named root, distinct from the binding's own root view passed as _root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final StatusLayout slContainer;

  @NonNull
  public final SuperLikeLayout superLikeLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  public BaseListViewModel mViewModel;

  public FragCircleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewViewPager recyclerView, RelativeLayout root, StatusLayout slContainer,
      SuperLikeLayout superLikeLayout, SmartRefreshLayout swipeRefresh) {
    // _localFieldCount tells the base class how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.root = root;
    this.slContainer = slContainer;
    this.superLikeLayout = superLikeLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only sized against it.
    return ViewDataBinding.<FragCircleVideoBinding>inflateInternal(inflater, R.layout.frag_circle_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragCircleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<FragCircleVideoBinding>inflateInternal(inflater, R.layout.frag_circle_video, null, false, component);
  }

  public static FragCircleVideoBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be inflated from frag_circle_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCircleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is frag_circle_video.
    return (FragCircleVideoBinding)bind(component, view, R.layout.frag_circle_video);
  }
}
