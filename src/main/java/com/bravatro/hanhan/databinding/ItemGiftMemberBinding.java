/*
 * Abstract data-binding base for item_gift_member. It exposes the avatar and mic-label views and
 * two bindable values, a RoomQueueInfo and a selected flag. ItemGiftMemberBindingImpl implements
 * the two abstract setters, each of which stores the value, marks a dirty bit and schedules a
 * rebind. The getters return the stored fields. All inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.item_gift_member and cast the result to this type.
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
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;

public abstract class ItemGiftMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final DMTextView tvMic;

  @Bindable
  public RoomQueueInfo mRoomQueueInfo;

  @Bindable
  public boolean mSelected;

  public ItemGiftMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, DMTextView tvMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvMic = tvMic;
  }

  public abstract void setRoomQueueInfo(@Nullable RoomQueueInfo roomQueueInfo);
  @Nullable
  public RoomQueueInfo getRoomQueueInfo() { return mRoomQueueInfo; }

  public abstract void setSelected(boolean selected);
  public boolean getSelected() { return mSelected; }

  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftMemberBinding)ViewDataBinding.<ItemGiftMemberBinding>inflateInternal(inflater, R.layout.item_gift_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGiftMemberBinding)ViewDataBinding.<ItemGiftMemberBinding>inflateInternal(inflater, R.layout.item_gift_member, null, false, component);
  }

  /**
   * Attaches to an already-inflated view. The layout ID is passed to the lookup, so the view must
   * come from item_gift_member.
   */
  public static ItemGiftMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftMemberBinding)bind(component, view, R.layout.item_gift_member);
  }
}
