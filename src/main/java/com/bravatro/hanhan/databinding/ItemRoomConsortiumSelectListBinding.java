/*
 * Declares the view references and the bindable RoomRankingsInfo for the
 * item_room_consortium_select_list layout. setRoomRankingsInfo is left to a subclass such as the
 * Impl, which fills these fields from its mapped view array. The static inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id, and the non-deprecated ones supply
 * DataBindingUtil's default component. bind wraps an already inflated view the same way.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;

public abstract class ItemRoomConsortiumSelectListBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout itemRootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TagsView tagsLevel;

  @NonNull
  public final TagsView tagsUserName;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNum;

  /**
   * Holds the current ranking entry and is read back through getRoomRankingsInfo. The Impl's
   * setter writes it and then schedules the rebind.
   */
  @Bindable
  public RoomRankingsInfo mRoomRankingsInfo;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive
   * already cast from the subclass's mapped array, and each is stored unchanged.
   */
  public ItemRoomConsortiumSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, CheckBox checkbox,
      ConstraintLayout itemRootView, LinearLayout linearLayout, TagsView tagsLevel,
      TagsView tagsUserName, TextView tvIndex, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.checkbox = checkbox;
    this.itemRootView = itemRootView;
    this.linearLayout = linearLayout;
    this.tagsLevel = tagsLevel;
    this.tagsUserName = tagsUserName;
    this.tvIndex = tvIndex;
    this.tvNum = tvNum;
  }

  /**
   * The Impl stores the value, sets dirty bit 0x1, notifies observers of BR.roomRankingsInfo and
   * requests a rebind.
   */
  public abstract void setRoomRankingsInfo(@Nullable RoomRankingsInfo roomRankingsInfo);
  @Nullable
  public RoomRankingsInfo getRoomRankingsInfo() { return mRoomRankingsInfo; }

  @NonNull
  public static ItemRoomConsortiumSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomConsortiumSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomConsortiumSelectListBinding>inflateInternal(inflater, R.layout.item_room_consortium_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomConsortiumSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflated view is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomConsortiumSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomConsortiumSelectListBinding>inflateInternal(inflater, R.layout.item_room_consortium_select_list, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; the result is cast to this binding
   * type.
   */
  public static ItemRoomConsortiumSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomConsortiumSelectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRoomConsortiumSelectListBinding)bind(component, view, R.layout.item_room_consortium_select_list);
  }
}
