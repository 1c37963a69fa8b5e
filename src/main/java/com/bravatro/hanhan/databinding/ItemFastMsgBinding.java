/*
 * Abstract data binding for the item_fast_msg layout that exposes no views, only the bindable
 * Emoticon field. Its inflate overloads pass R.layout.item_fast_msg to
 * ViewDataBinding.inflateInternal, defaulting the component with
 * DataBindingUtil.getDefaultComponent(). bind casts whatever ViewDataBinding.bind returns for that
 * layout.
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
import com.bravatro.xchat_android_core.room.face.Emoticon;

public abstract class ItemFastMsgBinding extends ViewDataBinding {
  @Bindable
  public Emoticon mEmoticon;

  /**
   * Takes no view arguments, because no child views are exposed; only the root is passed on to the
   * base class.
   */
  public ItemFastMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFastMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFastMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFastMsgBinding>inflateInternal(inflater, R.layout.item_fast_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFastMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFastMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFastMsgBinding>inflateInternal(inflater, R.layout.item_fast_msg, null, false, component);
  }

  public static ItemFastMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFastMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFastMsgBinding)bind(component, view, R.layout.item_fast_msg);
  }
}
