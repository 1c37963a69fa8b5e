/*
 * Abstract data-binding class for the room_pk_record layout. It keeps typed references to the
 * views that code needs, plus two bindable variables: a click listener and a list view model. The
 * setters are abstract, so a layout-specific subclass applies new values to the views, while the
 * getters return whatever that subclass stored in mClick and mViewModel, which stay null until a
 * setter runs. The static inflate and bind methods pass the layout id and a binding component to
 * ViewDataBinding, which creates that subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class RoomPkRecordBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClick;

  @Bindable
  public BaseListViewModel mViewModel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPkList;

  @NonNull
  public final TextView tvDialogRecordTitle;

  @NonNull
  public final View vNullBottom;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
   * listeners on; the view arguments are only stored here.
   */
  public RoomPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivReturn, SmartRefreshLayout refresh, RecyclerView rvPkList,
      TextView tvDialogRecordTitle, View vNullBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivReturn = ivReturn;
    this.refresh = refresh;
    this.rvPkList = rvPkList;
    this.tvDialogRecordTitle = tvDialogRecordTitle;
    this.vNullBottom = vNullBottom;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }


  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
  @Nullable
  public BaseListViewModel getViewModel() { return mViewModel; }


  /**
   * Routes through the deprecated overload using the process-wide default binding component, so
   * callers never supply one.
   */
  @NonNull
  public static RoomPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, use it with caution.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static RoomPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.room_pk_record and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<RoomPkRecordBinding>inflateInternal(inflater, R.layout.room_pk_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static RoomPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, use it with caution.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static RoomPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomPkRecordBinding>inflateInternal(inflater, R.layout.room_pk_record, null, false, component);
  }

  /**
   * For a view already inflated from room_pk_record; the binding is created by looking up that
   * layout id.
   */
  public static RoomPkRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, use it with caution.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RoomPkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomPkRecordBinding)bind(component, view, R.layout.room_pk_record);
  }
}
