/*
 * Declares the binding for the PK value-ranking layout. It holds final references to ten views,
 * including two radio buttons in a group, a refresh layout and a list. It also holds two bindable
 * variables: a click listener and a list view model. Static inflate and bind factories create it
 * for R.layout.room_pk_value_rank, and a subclass supplies setClick and setViewModel.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public abstract class RoomPkValueRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgOfPic;

  @NonNull
  public final RadioButton rbOurRoomValue;

  @NonNull
  public final RadioButton rbTheirRoomValue;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvPkList;

  @NonNull
  public final TextView tvPkRank;

  @NonNull
  public final TextView tvPkValue;

  @NonNull
  public final ImageView whiteBg;

  @NonNull
  public final ImageView wings;

  @Bindable
  public View.OnClickListener mClick;

  @Bindable
  public BaseListViewModel mViewModel;

  public RoomPkValueRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgOfPic, RadioButton rbOurRoomValue, RadioButton rbTheirRoomValue,
      SmartRefreshLayout refresh, RadioGroup rg, RecyclerView rvPkList, TextView tvPkRank,
      TextView tvPkValue, ImageView whiteBg, ImageView wings) {
    // _localFieldCount is the number of observable slots the base class reserves; the views are
    // stored in the order given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOfPic = bgOfPic;
    this.rbOurRoomValue = rbOurRoomValue;
    this.rbTheirRoomValue = rbTheirRoomValue;
    this.refresh = refresh;
    this.rg = rg;
    this.rvPkList = rvPkList;
    this.tvPkRank = tvPkRank;
    this.tvPkValue = tvPkValue;
    this.whiteBg = whiteBg;
    this.wings = wings;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
  /**
   * Null until setViewModel has stored a value.
   */
  @Nullable
  public BaseListViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static RoomPkValueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomPkValueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates room_pk_value_rank and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<RoomPkValueRankBinding>inflateInternal(inflater, R.layout.room_pk_value_rank, root, attachToRoot, component);
  }

  @NonNull
  public static RoomPkValueRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomPkValueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout params are applied and the caller must add the
    // view.
    return ViewDataBinding.<RoomPkValueRankBinding>inflateInternal(inflater, R.layout.room_pk_value_rank, null, false, component);
  }

  public static RoomPkValueRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomPkValueRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the component argument goes straight to the library.
    return (RoomPkValueRankBinding)bind(component, view, R.layout.room_pk_value_rank);
  }
}
