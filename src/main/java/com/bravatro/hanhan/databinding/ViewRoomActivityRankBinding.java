/*
 * Gives typed access to four views of the view_room_activity_rank layout: a FrameLayout container,
 * a rank icon, a refresh icon and a plain View named viewClickable. Each factory overload without
 * a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the overload
 * taking one, which passes R.layout.view_room_activity_rank to ViewDataBinding. Callers use this
 * abstract type, while ViewRoomActivityRankBindingImpl locates the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class ViewRoomActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final View viewClickable;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the rank icon before the
   * refresh icon; swapping the two ImageViews would still compile.
   */
  public ViewRoomActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWeb, ImageView ivRankIcon, ImageView ivRefresh, View viewClickable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWeb = flWeb;
    this.ivRankIcon = ivRankIcon;
    this.ivRefresh = ivRefresh;
    this.viewClickable = viewClickable;
  }

  @NonNull
  public static ViewRoomActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<ViewRoomActivityRankBinding>inflateInternal(inflater, R.layout.view_room_activity_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRoomActivityRankBinding>inflateInternal(inflater, R.layout.view_room_activity_rank, null, false, component);
  }

  public static ViewRoomActivityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_room_activity_rank.
    return (ViewRoomActivityRankBinding)bind(component, view, R.layout.view_room_activity_rank);
  }
}
