/*
 * Declares the chat room layout's data binding: two animation views, two image views and a stub
 * proxy for the offline view. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_chat_room, which picks the concrete class and
 * maps the views. The overloads without a component fill in DataBindingUtil's default one, and
 * those taking a component are deprecated.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;

/**
 * Holds the id'd views of R.layout.activity_chat_room.
 */
public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView animViewBg;

  @NonNull
  public final AnimEffectView animViewRank;

  @NonNull
  public final ImageView ivGameMini;

  @NonNull
  public final ImageView roomBg;

  /**
   * A proxy around a ViewStub: the offline view exists only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy vsRoomOffline;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already found in the layout.
   */
  protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimEffectView animViewBg, AnimEffectView animViewRank, ImageView ivGameMini, ImageView roomBg, ViewStubProxy vsRoomOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animViewBg = animViewBg;
    this.animViewRank = animViewRank;
    this.ivGameMini = ivGameMini;
    this.roomBg = roomBg;
    this.vsRoomOffline = vsRoomOffline;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached from any container.
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, null, false, component);
  }

  public static ActivityChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityChatRoomBinding)bind(component, view, R.layout.activity_chat_room);
  }
}
