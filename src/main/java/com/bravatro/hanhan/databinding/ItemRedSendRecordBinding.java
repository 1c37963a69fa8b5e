/*
 * Declares the binding for the item_red_send_record layout and holds the bindable send record; it
 * exposes no view fields, because ItemRedSendRecordBindingImpl holds every view. Its static
 * overloads either inflate the layout or attach to an existing view. The short forms supply the
 * default component and forward to the deprecated forms, which pass the layout id.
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
import com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean;

public abstract class ItemRedSendRecordBinding extends ViewDataBinding {

  /**
   * Set it through setSendInfo, which also flags the change; assigning the field directly makes no
   * rebind request.
   */
  @Bindable
  public SendRecordListBean mSendInfo;

  public ItemRedSendRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRedSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRedSendRecordBinding>inflateInternal(inflater, R.layout.item_red_send_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedSendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false give a detached root view, which the caller must place.
    return ViewDataBinding.<ItemRedSendRecordBinding>inflateInternal(inflater, R.layout.item_red_send_record, null, false, component);
  }

  public static ItemRedSendRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedSendRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRedSendRecordBinding)bind(component, view, R.layout.item_red_send_record);
  }
}
