/*
 * Abstract binding for the gift red packet send dialog layout, with no captured views and no
 * variables. Its static overloads either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing tree through the shared bind lookup. When
 * the caller passes no data binding component, the default one is used.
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
 * Holds the id'd views of R.layout.dialog_gift_red_packet_send.
 */
public abstract class DialogGiftRedPacketSendBinding extends ViewDataBinding {
  /**
   * Nothing to store, so the constructor only hands its arguments to ViewDataBinding.
   */
  protected DialogGiftRedPacketSendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGiftRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_gift_red_packet_send under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DialogGiftRedPacketSendBinding>inflateInternal(inflater, R.layout.dialog_gift_red_packet_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftRedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload when there is no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root stays detached because the parent is null and attaching is false.
    return ViewDataBinding.<DialogGiftRedPacketSendBinding>inflateInternal(inflater, R.layout.dialog_gift_red_packet_send, null, false, component);
  }

  public static DialogGiftRedPacketSendBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftRedPacketSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (DialogGiftRedPacketSendBinding)bind(component, view, R.layout.dialog_gift_red_packet_send);
  }
}
