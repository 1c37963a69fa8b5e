/*
 * Declares the message field and send label captured from the friend-wall reply dialog layout,
 * along with static helpers that produce a binding for it. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads go through the shared bind lookup, all
 * with the layout id and the default component when none is passed.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_friend_wall_res.
 */
public abstract class DialogFriendWallResBinding extends ViewDataBinding {
  /**
   * Message input field.
   */
  @NonNull
  public final EditText mEtMsg;

  /**
   * Text view that acts as the send control.
   */
  @NonNull
  public final TextView mTvSend;

  /**
   * The subclass passes its slot 1 and slot 2 views in this order.
   */
  protected DialogFriendWallResBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText mEtMsg, TextView mTvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtMsg = mEtMsg;
    this.mTvSend = mTvSend;
  }

  @NonNull
  public static DialogFriendWallResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendWallResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_friend_wall_res into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<DialogFriendWallResBinding>inflateInternal(inflater, R.layout.dialog_friend_wall_res, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFriendWallResBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendWallResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the new view tree detached.
    return ViewDataBinding.<DialogFriendWallResBinding>inflateInternal(inflater, R.layout.dialog_friend_wall_res, null, false, component);
  }

  public static DialogFriendWallResBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFriendWallResBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding that matches this layout id for the view and casts it to this type.
    return (DialogFriendWallResBinding)bind(component, view, R.layout.dialog_friend_wall_res);
  }
}
