/*
 * Declares the data-binding type for dialog_enter_room and exposes its animation image as a final
 * field. The static inflate and bind methods pass this layout's ID to ViewDataBinding's helpers,
 * which return the concrete subclass built from the view tree. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_enter_room.
 */
public abstract class DialogEnterRoomBinding extends ViewDataBinding {
  /**
   * Found by the subclass through its ID and passed in through the constructor.
   */
  @NonNull
  public final ImageView ivAnim;

  /**
   * Called by the subclass once ivAnim has been located. _localFieldCount is the number of
   * observed fields.
   */
  protected DialogEnterRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
  }

  @NonNull
  public static DialogEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the new tree's
    // binding.
    return ViewDataBinding.<DialogEnterRoomBinding>inflateInternal(inflater, R.layout.dialog_enter_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<DialogEnterRoomBinding>inflateInternal(inflater, R.layout.dialog_enter_room, null, false, component);
  }

  public static DialogEnterRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_enter_room tree.
    return (DialogEnterRoomBinding)bind(component, view, R.layout.dialog_enter_room);
  }
}
