/*
 * Gives typed access to the seven views of the dialog_room_vx_number layout through
 * ViewDataBinding. Callers get an instance in one of two ways: an inflate overload builds a new
 * view tree, and a bind overload wraps a tree already inflated from that layout. Both ways hand
 * the layout id to the data binding library, which creates the binding for it. The view fields are
 * final and set once in the constructor, so they keep pointing at the same views for the life of
 * the binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class DialogRoomVxNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView ivCopy;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ShapeTextView tvNumber;

  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final ImageView viewBg;

  /**
   * The views arrive in the order the subclass reads them from its bindings array;
   * _localFieldCount goes to the superclass, which uses it to size its tracking of observed
   * fields.
   */
  public DialogRoomVxNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivClose, ShapeTextView ivCopy, TextView tvNick,
      ShapeTextView tvNumber, ImageView tvTitle, ImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.tvNick = tvNick;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogRoomVxNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil; with no parent, the top view gets no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomVxNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and not attached anywhere.
    return ViewDataBinding.<DialogRoomVxNumberBinding>inflateInternal(inflater, R.layout.dialog_room_vx_number, null, false, component);
  }

  @NonNull
  public static DialogRoomVxNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomVxNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated top view its layout params even when attachToRoot is
    // false.
    return ViewDataBinding.<DialogRoomVxNumberBinding>inflateInternal(inflater, R.layout.dialog_room_vx_number, root, attachToRoot, component);
  }

  public static DialogRoomVxNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomVxNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a tree inflated from this layout; the library's result is cast
    // to this type.
    return (DialogRoomVxNumberBinding)bind(component, view, R.layout.dialog_room_vx_number);
  }
}
