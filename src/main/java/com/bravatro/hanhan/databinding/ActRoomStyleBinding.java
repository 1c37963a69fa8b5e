/*
 * Declares the data-binding class for the act_room_style layout: it exposes the layout's views as
 * final fields and a bindable list view model, while a concrete subclass supplies the views and
 * the rebinding logic. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * act_room_style layout id, and each bind overload ends in ViewDataBinding.bind, both using
 * DataBindingUtil's default component when none is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.AnimationView;

public abstract class ActRoomStyleBinding extends ViewDataBinding {
  @NonNull
  public final AnimationView anmiMation;

  @NonNull
  public final ConstraintLayout clSvgaPreview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout titlePreview;

  @NonNull
  public final TextView tvRoomStyleClose;

  /**
   * View model whose list, loading and error state the layout's binding expressions read; the
   * subclass's setter writes it and schedules a rebind.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the binding can watch at once; the views
   * are stored as given, with no lookup or null check.
   */
  public ActRoomStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationView anmiMation, ConstraintLayout clSvgaPreview, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefresh, TitleBar titleBar, RelativeLayout titlePreview,
      TextView tvRoomStyleClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anmiMation = anmiMation;
    this.clSvgaPreview = clSvgaPreview;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.titlePreview = titlePreview;
    this.tvRoomStyleClose = tvRoomStyleClose;
  }

  @NonNull
  public static ActRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument lets a caller supply its own binding adapter component instead of the
    // default one.
    return ViewDataBinding.<ActRoomStyleBinding>inflateInternal(inflater, R.layout.act_room_style, parent, attachToParent, component);
  }

  @NonNull
  public static ActRoomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRoomStyleBinding>inflateInternal(inflater, R.layout.act_room_style, null, false, component);
  }

  public static ActRoomStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRoomStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to build for view, and the
    // result is cast to this type.
    return (ActRoomStyleBinding)bind(component, view, R.layout.act_room_style);
  }
}
