/*
 * Gives typed access to the item_msg_chat layout: its tvContent text view and a bindable
 * QuickMessageBean. The inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * bind with item_msg_chat. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.chat.bean.QuickMessageBean;

public abstract class ItemMsgChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  public QuickMessageBean mDynamicInfo;

  public ItemMsgChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once in the constructor from the view the subclass found while mapping the layout.
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemMsgChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemMsgChatBinding>inflateInternal(inflater, R.layout.item_msg_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<ItemMsgChatBinding>inflateInternal(inflater, R.layout.item_msg_chat, null, false, component);
  }

  public static ItemMsgChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_msg_chat.
    return (ItemMsgChatBinding)bind(component, view, R.layout.item_msg_chat);
  }
}
