/*
 * Gives typed access to the four views of layout_room_more: a divider, a tips image, a
 * RecyclerView list and a title. It declares no bindable variable, so the binding only holds
 * references and all content, including the list adapter, is supplied by calling code. The inflate
 * and bind overloads follow the usual pattern: non-deprecated ones use the default component, and
 * all of them go through ViewDataBinding with R.layout.layout_room_more.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AnimImageView;

public abstract class LayoutRoomMoreBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AnimImageView ivTips;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located and cast by the concrete subclass, in the same order as the
   * fields.
   */
  public LayoutRoomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, AnimImageView ivTips, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.ivTips = ivTips;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomMoreBinding>inflateInternal(inflater, R.layout.layout_room_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root gets no parent layout params until the
    // caller adds it to a parent.
    return ViewDataBinding.<LayoutRoomMoreBinding>inflateInternal(inflater, R.layout.layout_room_more, null, false, component);
  }

  /**
   * view should be the root of an already inflated layout_room_more tree.
   */
  public static LayoutRoomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRoomMoreBinding)bind(component, view, R.layout.layout_room_more);
  }
}
