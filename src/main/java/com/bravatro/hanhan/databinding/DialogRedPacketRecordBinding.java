/*
 * Wraps dialog_red_packet_record, a layout with no id'd views, so the binding exposes no view
 * fields and offers only static inflate and bind methods. Every inflate overload reaches
 * inflateInternal with R.layout.dialog_red_packet_record, differing in parent, attach flag and
 * component, and the bind overloads return the binding of a view already inflated from that
 * layout. Callers reach the views only through the root.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_red_packet_record.
 */
public abstract class DialogRedPacketRecordBinding extends ViewDataBinding {
  /**
   * Passes the root and observed-field count straight to the superclass, as there are no views to
   * store.
   */
  protected DialogRedPacketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; attachToRoot controls whether the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedPacketRecordBinding>inflateInternal(inflater, R.layout.dialog_red_packet_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not taken from a container.
    return ViewDataBinding.<DialogRedPacketRecordBinding>inflateInternal(inflater, R.layout.dialog_red_packet_record, null, false, component);
  }

  public static DialogRedPacketRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedPacketRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of dialog_red_packet_record gives a binding of this type.
    return (DialogRedPacketRecordBinding)bind(component, view, R.layout.dialog_red_packet_record);
  }
}
