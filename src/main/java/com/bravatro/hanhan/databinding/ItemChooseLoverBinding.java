/*
 * Holds typed references to the avatar image, the check mark and the root LinearLayout of
 * item_choose_lover, plus a bindable RoomQueueInfo, and provides static inflate and bind
 * factories. Every factory funnels into inflateInternal or bind with R.layout.item_choose_lover.
 * The overloads that take no component fill in DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;

public abstract class ItemChooseLoverBinding extends ViewDataBinding {
  @NonNull
  public final VImageView avatar;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Root LinearLayout of the layout; it shares the name root with the constructor's View parameter
   * and with the inflate parent parameter, which are different objects.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Row data that ItemChooseLoverBindingImpl writes in setRoomQueueInfo and reads in
   * executeBindings.
   */
  @Bindable
  public RoomQueueInfo mRoomQueueInfo;

  /**
   * Arguments are stored as given; ItemChooseLoverBindingImpl supplies them from bindings slots 1,
   * 3 and 0, in that order.
   */
  public ItemChooseLoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView avatar, AppCompatImageView ivCheck, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivCheck = ivCheck;
    this.root = root;
  }

  @NonNull
  public static ItemChooseLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseLoverBinding>inflateInternal(inflater, R.layout.item_choose_lover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseLoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemChooseLoverBinding>inflateInternal(inflater, R.layout.item_choose_lover, null, false, component);
  }

  public static ItemChooseLoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseLoverBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_choose_lover layout; the library's result is cast
    // to this type.
    return (ItemChooseLoverBinding)bind(component, view, R.layout.item_choose_lover);
  }
}
