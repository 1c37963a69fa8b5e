/*
 * Declares the typed view holder for the fragment_my_bg_wall layout. It exposes the layout's views
 * that have ids as final fields and keeps a bindable BgWallVm. Its static factories all resolve to
 * that layout: each inflate overload ends in ViewDataBinding.inflateInternal, and bind ends in
 * ViewDataBinding.bind. Callers obtain an instance and then set the view model.
 * FragmentMyBgWallBindingImpl in this document fills these fields and performs the view updates.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.viewmodel.BgWallVm;

public abstract class FragmentMyBgWallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReview;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch stGuest;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTextBg;

  @NonNull
  public final TextView tvUser;

  /**
   * Read by FragmentMyBgWallBindingImpl.executeBindings. The subclass's setViewModel writes this
   * field and marks the binding dirty, so assigning it directly schedules no rebind.
   */
  @Bindable
  public BgWallVm mViewModel;

  public FragmentMyBgWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReview, ImageView ivBg, RecyclerView recyclerView, Switch stGuest,
      SmartRefreshLayout swipeRefresh, TextView tvTextBg, TextView tvUser) {
    // The local field count sizes the superclass's table of observed objects. The subclass passes
    // six, one for each observable it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.clReview = clReview;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.stGuest = stGuest;
    this.swipeRefresh = swipeRefresh;
    this.tvTextBg = tvTextBg;
    this.tvUser = tvUser;
  }

  @NonNull
  public static FragmentMyBgWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBgWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBgWallBinding>inflateInternal(inflater, R.layout.fragment_my_bg_wall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBgWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBgWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the returned root.
    return ViewDataBinding.<FragmentMyBgWallBinding>inflateInternal(inflater, R.layout.fragment_my_bg_wall, null, false, component);
  }

  public static FragmentMyBgWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBgWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_my_bg_wall inflation, since the layout
    // id selects which binding class is created.
    return (FragmentMyBgWallBinding)bind(component, view, R.layout.fragment_my_bg_wall);
  }
}
