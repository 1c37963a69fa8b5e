/*
 * Base binding type for the friend wall label item layout, offering only static factories because
 * its constructor takes no views. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * inflate the layout through inflateInternal and return it as this type. bind does the same for a
 * view that is already inflated.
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
 * Holds the id'd views of R.layout.view_friend_wall_label_item.
 */
public abstract class ViewFriendWallLabelItemBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; the concrete class passes 0.
   */
  protected ViewFriendWallLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFriendWallLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendWallLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is added to it.
    return ViewDataBinding.<ViewFriendWallLabelItemBinding>inflateInternal(inflater, R.layout.view_friend_wall_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFriendWallLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendWallLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached and without parent layout params.
    return ViewDataBinding.<ViewFriendWallLabelItemBinding>inflateInternal(inflater, R.layout.view_friend_wall_label_item, null, false, component);
  }

  public static ViewFriendWallLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFriendWallLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id. The cast assumes view was
    // inflated from this layout.
    return (ViewFriendWallLabelItemBinding)bind(component, view, R.layout.view_friend_wall_label_item);
  }
}
