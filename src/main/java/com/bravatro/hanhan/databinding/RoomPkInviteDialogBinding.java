/*
 * Declares the view handles and two bound variables, a BaseListViewModel and one click listener,
 * for the room_pk_invite_dialog layout. That layout holds a SmartRefreshLayout, a RecyclerView,
 * several image buttons and a search text view. A concrete subclass copies model state into these
 * views. Instances come from inflate or bind, and each overload reaches ViewDataBinding with the
 * room_pk_invite_dialog resource, using DataBindingUtil's default component when none is passed.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class RoomPkInviteDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPkRecord;

  @NonNull
  public final ImageView ivPkSetting;

  @NonNull
  public final ImageView ivPkWhat;

  @NonNull
  public final ImageView ivRandomPkBottom;

  @NonNull
  public final ImageView ivRandomPkTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPkList;

  @NonNull
  public final RTextView tvSearch;

  @NonNull
  public final ImageView wings;

  /**
   * Source of the list and refresh state. The subclass reads and observes its fields at rebind
   * time, not when it is assigned.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  /**
   * A single listener shared by the clickable views. It receives all their clicks and must tell
   * them apart by the View it is given.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Stores views the subclass has already located, so each handle can stay final. _localFieldCount
   * is how many observables the subclass will register.
   */
  public RoomPkInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivPkRecord, ImageView ivPkSetting, ImageView ivPkWhat,
      ImageView ivRandomPkBottom, ImageView ivRandomPkTop, SmartRefreshLayout refresh,
      RecyclerView rvPkList, RTextView tvSearch, ImageView wings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivPkRecord = ivPkRecord;
    this.ivPkSetting = ivPkSetting;
    this.ivPkWhat = ivPkWhat;
    this.ivRandomPkBottom = ivRandomPkBottom;
    this.ivRandomPkTop = ivRandomPkTop;
    this.refresh = refresh;
    this.rvPkList = rvPkList;
    this.tvSearch = tvSearch;
    this.wings = wings;
  }

  /**
   * Implementations store the model and schedule a rebind. Observation of its fields moves to the
   * new model during that rebind.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
  @Nullable
  public BaseListViewModel getViewModel() { return mViewModel; }


  /**
   * Null is accepted and, at the next rebind, removes click handling from the views that use this
   * listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }


  /**
   * With attachToRoot true, the inflated layout is added to root. Root may be null.
   */
  @NonNull
  public static RoomPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomPkInviteDialogBinding>inflateInternal(inflater, R.layout.room_pk_invite_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RoomPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomPkInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomPkInviteDialogBinding>inflateInternal(inflater, R.layout.room_pk_invite_dialog, null, false, component);
  }

  /**
   * Wraps an already-inflated room_pk_invite_dialog view. The cast assumes it came from that
   * layout.
   */
  public static RoomPkInviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomPkInviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomPkInviteDialogBinding)bind(component, view, R.layout.room_pk_invite_dialog);
  }
}
