/*
 * Declares the view references and the bindable AttentionRoomInfo shared by the recent-search room
 * row, plus static factories that inflate or bind item_recent_search_room. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent(). Every path ends in
 * ViewDataBinding.inflateInternal or bind, which pick the concrete binding for that layout id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;

public abstract class ItemRecentSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomMaster;

  @NonNull
  public final TextView tvRoomMasterName;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * Holds the model last set, which the subclass reads during its binding pass; it is null until a
   * model is set.
   */
  @Bindable
  public AttentionRoomInfo mSearchRoomModel;

  public ItemRecentSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, TextView tvOnlineNum, TextView tvRoomId, TextView tvRoomMaster,
      TextView tvRoomMasterName, TextView tvRoomTitle) {
    // _localFieldCount is the number of observable fields the subclass watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomId = tvRoomId;
    this.tvRoomMaster = tvRoomMaster;
    this.tvRoomMasterName = tvRoomMasterName;
    this.tvRoomTitle = tvRoomTitle;
  }

  @NonNull
  public static ItemRecentSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the row's root gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecentSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for layout params, and attachToRoot decides whether the new row is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentSearchRoomBinding>inflateInternal(inflater, R.layout.item_recent_search_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentSearchRoomBinding>inflateInternal(inflater, R.layout.item_recent_search_room, null, false, component);
  }

  public static ItemRecentSearchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentSearchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_recent_search_room layout; bind looks up the
    // binding by that layout id.
    return (ItemRecentSearchRoomBinding)bind(component, view, R.layout.item_recent_search_room);
  }
}
