/*
 * Abstract data binding for the dialog_public_chat_hall_ait_friends layout. It holds four located
 * views (a shape view, a button, a sliding tab layout and a view pager) and declares no bindable
 * variables. Every inflate overload leads to ViewDataBinding.inflateInternal with that layout id.
 * The bind overloads lead to ViewDataBinding.bind, which returns the binding class registered for
 * the layout. Callers that pass no component get DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;

public abstract class DialogPublicChatHallAitFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView bgView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final SlidingTabLayout stlPublicChatHall;

  @NonNull
  public final ViewPager vpAitFriend;

  /**
   * Stores the views it is given, with no lookups or checks of its own. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public DialogPublicChatHallAitFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeView bgView, Button btnConfirm,
      SlidingTabLayout stlPublicChatHall, ViewPager vpAitFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.btnConfirm = btnConfirm;
    this.stlPublicChatHall = stlPublicChatHall;
    this.vpAitFriend = vpAitFriend;
  }

  @NonNull
  public static DialogPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. With a non-null root and true, the returned
    // binding's view is already a child of root.
    return ViewDataBinding.<DialogPublicChatHallAitFriendsBinding>inflateInternal(inflater, R.layout.dialog_public_chat_hall_ait_friends, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<DialogPublicChatHallAitFriendsBinding>inflateInternal(inflater, R.layout.dialog_public_chat_hall_ait_friends, null, false, component);
  }

  public static DialogPublicChatHallAitFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublicChatHallAitFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding registered for this layout id is a
    // DialogPublicChatHallAitFriendsBinding.
    return (DialogPublicChatHallAitFriendsBinding)bind(component, view, R.layout.dialog_public_chat_hall_ait_friends);
  }
}
