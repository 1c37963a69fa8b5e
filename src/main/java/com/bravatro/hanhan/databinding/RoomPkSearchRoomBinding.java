/*
 * Abstract data-binding class for the room_pk_search_room layout: typed references to the search
 * field, list, refresh layout and other views, plus the same two bindable variables as the record
 * screen, a click listener and a list view model. The setters are abstract so a layout-specific
 * subclass applies new values; the getters return what it stored, null until then. The static
 * inflate and bind methods hand the layout id and a binding component to ViewDataBinding, which
 * creates that subclass.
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

import com.ruffian.library.widget.REditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class RoomPkSearchRoomBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClick;

  @Bindable
  public BaseListViewModel mViewModel;

  @NonNull
  public final REditText edtSearch;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPkList;

  @NonNull
  public final TextView tvCancel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register; the
   * views are only stored here.
   */
  public RoomPkSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText edtSearch, ImageView ivBg, SmartRefreshLayout refresh, RecyclerView rvPkList,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivBg = ivBg;
    this.refresh = refresh;
    this.rvPkList = rvPkList;
    this.tvCancel = tvCancel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }


  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
  @Nullable
  public BaseListViewModel getViewModel() { return mViewModel; }


  /**
   * Routes through the deprecated overload using DataBindingUtil's default component, so callers
   * never supply one.
   */
  @NonNull
  public static RoomPkSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, use it with caution.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static RoomPkSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.room_pk_search_room and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<RoomPkSearchRoomBinding>inflateInternal(inflater, R.layout.room_pk_search_room, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so no parent layout params apply.
   */
  @NonNull
  public static RoomPkSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, use it with caution.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static RoomPkSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomPkSearchRoomBinding>inflateInternal(inflater, R.layout.room_pk_search_room, null, false, component);
  }

  /**
   * For a view already inflated from room_pk_search_room; the binding is created by looking up
   * that layout id.
   */
  public static RoomPkSearchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, use it with caution.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RoomPkSearchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomPkSearchRoomBinding)bind(component, view, R.layout.room_pk_search_room);
  }
}
