/*
 * Binds the item_single_yes layout to a SingleYesRows value, holding the same seven view fields as
 * ItemSingleNoBinding together with the current row. It only stores the views and the row; the
 * abstract setData leaves updating them to a concrete subclass. Every static inflate or bind
 * overload ends in ViewDataBinding's inflate or bind with R.layout.item_single_yes.
 * DataBindingUtil.getDefaultComponent() is used whenever no component is passed.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvavia.model.bean.SingleYesRows;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ItemSingleYesBinding extends ViewDataBinding {
  @NonNull
  public final View guideline3;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlineTag;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvToChat;

  /**
   * Row last given to setData, null before that; getData returns it unchanged.
   */
  @Bindable
  public SingleYesRows mData;

  /**
   * Views arrive already located by the caller; this constructor only stores them in the final
   * fields.
   */
  public ItemSingleYesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideline3, CircleImageView ivAvatar, ImageView ivOnlineTag, TextView tvId,
      TextView tvOnlineState, TextView tvReceiveTime, TextView tvToChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.ivAvatar = ivAvatar;
    this.ivOnlineTag = ivOnlineTag;
    this.tvId = tvId;
    this.tvOnlineState = tvOnlineState;
    this.tvReceiveTime = tvReceiveTime;
    this.tvToChat = tvToChat;
  }

  public abstract void setData(@Nullable SingleYesRows data);
  @Nullable
  public SingleYesRows getData() { return mData; }

  @NonNull
  public static ItemSingleYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSingleYesBinding>inflateInternal(inflater, R.layout.item_single_yes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view comes back detached and without container layout params.
    return ViewDataBinding.<ItemSingleYesBinding>inflateInternal(inflater, R.layout.item_single_yes, null, false, component);
  }

  public static ItemSingleYesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleYesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of an item_single_yes layout.
    return (ItemSingleYesBinding)bind(component, view, R.layout.item_single_yes);
  }
}
