/*
 * Binds the fragment_search_user layout. It holds the list, status and refresh views found in that
 * layout, plus two bindable variables, a click listener and a list view model, that a subclass
 * turns into view updates. The static inflate overloads inflate the layout and bind it in one
 * step, while bind wraps a view tree that already exists. The overloads without a component
 * argument pass the default binding component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.common.widget.StatusLayout;

public abstract class FragmentSearchUserBinding extends ViewDataBinding {
  /**
   * Click listener variable, set through setVariable with the BR.click id.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * List view model whose observable fields a subclass reads into the recycler and refresh views.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * _localFieldCount sets how many observable fields a subclass can watch, each under its own
   * numeric id.
   */
  public FragmentSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, StatusLayout statusLayout, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_search_user and returns its binding; when attachToRoot is false, root only
    // supplies layout parameters for the new view.
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters until it is added to
    // a container.
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, null, false, component);
  }

  public static FragmentSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from fragment_search_user.
    return (FragmentSearchUserBinding)bind(component, view, R.layout.fragment_search_user);
  }
}
