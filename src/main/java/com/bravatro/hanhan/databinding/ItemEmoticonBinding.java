/*
 * Abstract data binding for the item_emoticon layout, exposing a name TextView, a lock ImageView
 * and the bindable Emoticon the row shows. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_emoticon layout id, so the
 * object returned is the concrete binding the data binding library pairs with that layout. The
 * overloads taking no component pass DataBindingUtil.getDefaultComponent().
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

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.face.Emoticon;

public abstract class ItemEmoticonBinding extends ViewDataBinding {
  @NonNull
  public final TextView faceName;

  @NonNull
  public final ImageView imgLock;

  /**
   * Set it through the concrete class's setEmoticon rather than by direct assignment, since only
   * the setter flags the binding as dirty and requests a rebind.
   */
  @Bindable
  public Emoticon mEmoticon;

  public ItemEmoticonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faceName, ImageView imgLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceName = faceName;
    this.imgLock = imgLock;
  }

  @NonNull
  public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmoticonBinding>inflateInternal(inflater, R.layout.item_emoticon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmoticonBinding>inflateInternal(inflater, R.layout.item_emoticon, null, false, component);
  }

  public static ItemEmoticonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmoticonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmoticonBinding)bind(component, view, R.layout.item_emoticon);
  }
}
