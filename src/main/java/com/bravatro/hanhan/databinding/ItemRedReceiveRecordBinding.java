/*
 * Declares the binding for the item_red_receive_record layout: it holds the avatar view and the
 * bindable receiver record. Its static methods create a binding either by inflating that layout or
 * by attaching to a view already inflated from it. The short overloads fill in the default
 * component and forward to the deprecated ones, which pass the layout id to the data binding
 * library.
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
import com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean;

public abstract class ItemRedReceiveRecordBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Read by ItemRedReceiveRecordBindingImpl when it writes the views. Set it through
   * setReceiverInfo so that the change is flagged for rebinding.
   */
  @Bindable
  public ReceiveRecordListBean mReceiverInfo;

  public ItemRedReceiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static ItemRedReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRedReceiveRecordBinding>inflateInternal(inflater, R.layout.item_red_receive_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ItemRedReceiveRecordBinding>inflateInternal(inflater, R.layout.item_red_receive_record, null, false, component);
  }

  public static ItemRedReceiveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedReceiveRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRedReceiveRecordBinding)bind(component, view, R.layout.item_red_receive_record);
  }
}
