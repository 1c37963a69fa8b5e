/*
 * Abstract data binding for the room_pk_wait layout. It holds four view references handed in by a
 * subclass constructor, and its static factories inflate or bind that layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.HtmlTextView;

public abstract class RoomPkWaitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final HtmlTextView tvCancel;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the four
   * views must come from the room_pk_wait hierarchy bound to _root.
   */
  public RoomPkWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogTop, ImageView ivBg, HtmlTextView tvCancel, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTop = dialogTop;
    this.ivBg = ivBg;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
  }

  @NonNull
  public static RoomPkWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomPkWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomPkWaitBinding>inflateInternal(inflater, R.layout.room_pk_wait, root, attachToRoot, component);
  }

  @NonNull
  public static RoomPkWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomPkWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the returned root is detached and the caller must
    // add it.
    return ViewDataBinding.<RoomPkWaitBinding>inflateInternal(inflater, R.layout.room_pk_wait, null, false, component);
  }

  public static RoomPkWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomPkWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this layout's binding for R.layout.room_pk_wait.
    return (RoomPkWaitBinding)bind(component, view, R.layout.room_pk_wait);
  }
}
