/*
 * Declares the id'd views of the dialog_room_vx_list layout: an ImageView, a RecyclerView and a
 * TextView, with no bindable variables. inflate and bind resolve R.layout.dialog_room_vx_list
 * through ViewDataBinding. The overloads without a component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_room_vx_list.
 */
public abstract class DialogRoomVxListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned. Callers reach the views through these
   * fields.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The parent keeps _bindingComponent, _root and _localFieldCount. Only the views are stored
   * here.
   */
  protected DialogRoomVxListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static DialogRoomVxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomVxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and returns the new view's binding. It attaches only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogRoomVxListBinding>inflateInternal(inflater, R.layout.dialog_room_vx_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomVxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomVxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so nothing is attached and the caller places the view.
    return ViewDataBinding.<DialogRoomVxListBinding>inflateInternal(inflater, R.layout.dialog_room_vx_list, null, false, component);
  }

  public static DialogRoomVxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomVxListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout id to this type.
    return (DialogRoomVxListBinding)bind(component, view, R.layout.dialog_room_vx_list);
  }
}
