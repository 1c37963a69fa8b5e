/*
 * Declares the typed holder for the my-head-wear fragment layout. Its views that carry IDs are
 * exposed as final fields, set once by the constructor. A HeadWearVm can be attached as the bound
 * view model. Every static inflate and bind overload resolves against
 * R.layout.fragment_my_head_wear and fills in the default binding component when the caller gives
 * none. FragmentMyHeadWearBindingImpl supplies setViewModel and the code that pushes model values
 * into the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.viewmodel.HeadWearVm;

public abstract class FragmentMyHeadWearBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flReview;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvUser;

  /**
   * Holds the view model last passed to setViewModel; getViewModel reads it back, and it may be
   * null.
   */
  @Bindable
  public HeadWearVm mViewModel;

  /**
   * _localFieldCount sizes the superclass's table of observable slots, and the five views are
   * stored once and never replaced.
   */
  public FragmentMyHeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flReview, ImageView ivBg, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefresh, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReview = flReview;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvUser = tvUser;
  }

  public abstract void setViewModel(@Nullable HeadWearVm viewModel);
  @Nullable
  public HeadWearVm getViewModel() { return mViewModel; }

  @NonNull
  public static FragmentMyHeadWearBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, but the binding for the layout
    // is still what gets returned.
    return ViewDataBinding.<FragmentMyHeadWearBinding>inflateInternal(inflater, R.layout.fragment_my_head_wear, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHeadWearBinding>inflateInternal(inflater, R.layout.fragment_my_head_wear, null, false, component);
  }

  public static FragmentMyHeadWearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyHeadWearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_my_head_wear inflation, because
    // bind resolves the binding class from that layout id.
    return (FragmentMyHeadWearBinding)bind(component, view, R.layout.fragment_my_head_wear);
  }
}
