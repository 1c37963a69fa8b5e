/*
 * Declares typed handles for the item_room_vx views, an avatar ImageView and four TextViews, plus
 * static factories for that layout. Each inflate and bind overload passes R.layout.item_room_vx to
 * ViewDataBinding's inflateInternal or bind, supplying DataBindingUtil's default component when
 * the caller gives none. The overloads that take an explicit component are marked deprecated. No
 * bindable variable is declared here, so holders only expose views.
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

public abstract class ItemRoomVxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvMicTxt;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvUnlock;

  public ItemRoomVxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvMic, TextView tvMicTxt, TextView tvNick, TextView tvUnlock) {
    // The views arrive already resolved from the subclass; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvMic = tvMic;
    this.tvMicTxt = tvMicTxt;
    this.tvNick = tvNick;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static ItemRoomVxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomVxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomVxBinding>inflateInternal(inflater, R.layout.item_room_vx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomVxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomVxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned tree is never attached.
    return ViewDataBinding.<ItemRoomVxBinding>inflateInternal(inflater, R.layout.item_room_vx, null, false, component);
  }

  public static ItemRoomVxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomVxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the item_room_vx layout.
    return (ItemRoomVxBinding)bind(component, view, R.layout.item_room_vx);
  }
}
