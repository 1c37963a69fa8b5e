/*
 * Declares the data-binding type for the search room item layout: six typed view fields plus a
 * bindable SearchRoomInfo model. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_search_room, and both bind overloads go through ViewDataBinding's bind with
 * the same layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent, so callers normally need only the inflater or the view. The
 * model field is written by a subclass setter, which also schedules the rebind that copies its
 * values into the views.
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
import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;

public abstract class ItemSearchRoomBinding extends ViewDataBinding {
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
   * Holds the model shown by this item; may be null, in which case a rebind leaves the text views
   * empty.
   */
  @Bindable
  public SearchRoomInfo mSearchRoomModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  public ItemSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, TextView tvOnlineNum, TextView tvRoomId, TextView tvRoomMaster,
      TextView tvRoomMasterName, TextView tvRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomId = tvRoomId;
    this.tvRoomMaster = tvRoomMaster;
    this.tvRoomMasterName = tvRoomMasterName;
    this.tvRoomTitle = tvRoomTitle;
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the overload taking an explicit component does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot is
    // passed through, so here the inflater attaches the view.
    return ViewDataBinding.<ItemSearchRoomBinding>inflateInternal(inflater, R.layout.item_search_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout params from a parent.
    return ViewDataBinding.<ItemSearchRoomBinding>inflateInternal(inflater, R.layout.item_search_room, null, false, component);
  }

  public static ItemSearchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_search_room layout.
    return (ItemSearchRoomBinding)bind(component, view, R.layout.item_search_room);
  }
}
