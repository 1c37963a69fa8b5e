/*
 * Abstract data binding base for the attention home item layout: it holds the views the layout
 * exposes and two bindable variables, a room info and a click listener, which a generated subclass
 * turns into view updates. Every static inflate overload ends in inflateInternal with
 * R.layout.item_attention_home, while the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;

public abstract class ItemAttentionHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivValid;

  @NonNull
  public final ImageView live;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomOnline;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvRoomUserNick;

  /**
   * Written by the subclass setter and read during executeBindings.
   */
  @Bindable
  public AttentionRoomInfo mRoomInfo;

  /**
   * Click listener variable; the subclass only stores it.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * come from the subclass's mapped bindings array.
   */
  public ItemAttentionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivValid, ImageView live, RelativeLayout rlLeft, TextView tvCancel,
      TextView tvRoomId, TextView tvRoomOnline, TextView tvRoomTitle, TextView tvRoomUserNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivValid = ivValid;
    this.live = live;
    this.rlLeft = rlLeft;
    this.tvCancel = tvCancel;
    this.tvRoomId = tvRoomId;
    this.tvRoomOnline = tvRoomOnline;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomUserNick = tvRoomUserNick;
  }

  @NonNull
  public static ItemAttentionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttentionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the new view even when attachToRoot is false.
    return ViewDataBinding.<ItemAttentionHomeBinding>inflateInternal(inflater, R.layout.item_attention_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAttentionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no layout params from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<ItemAttentionHomeBinding>inflateInternal(inflater, R.layout.item_attention_home, null, false, component);
  }

  public static ItemAttentionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttentionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build for this view, and the cast
    // assumes it is this one.
    return (ItemAttentionHomeBinding)bind(component, view, R.layout.item_attention_home);
  }
}
