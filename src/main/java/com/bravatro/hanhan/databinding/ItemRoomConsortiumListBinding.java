/*
 * Declares the binding for the item_room_consortium_list layout; it holds a bindable user record
 * and no view fields. Its static overloads inflate the layout or attach to an existing view. The
 * short forms add the default component and forward to the deprecated forms, which pass the layout
 * id to the data binding library.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ItemRoomConsortiumListBinding extends ViewDataBinding {

  /**
   * The user record shown by this row, held on the binding so that subclasses can read it when
   * they write views.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; this
   * constructor adds no views of its own.
   */
  public ItemRoomConsortiumListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomConsortiumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomConsortiumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomConsortiumListBinding>inflateInternal(inflater, R.layout.item_room_consortium_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomConsortiumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomConsortiumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false return a detached root view for the caller to place.
    return ViewDataBinding.<ItemRoomConsortiumListBinding>inflateInternal(inflater, R.layout.item_room_consortium_list, null, false, component);
  }

  public static ItemRoomConsortiumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomConsortiumListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_room_consortium_list.
    return (ItemRoomConsortiumListBinding)bind(component, view, R.layout.item_room_consortium_list);
  }
}
