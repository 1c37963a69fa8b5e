/*
 * Base binding type for the friend wall tag item layout, with no view fields and only static
 * factories. The factory overloads without a component supply DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads inflate view_friend_wall_tag_item
 * through inflateInternal, or bind an existing view, and cast the result to this type.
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
 * Holds the id'd views of R.layout.view_friend_wall_tag_item.
 */
public abstract class ViewFriendWallTagItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the concrete subclass passes 0 observed fields.
   */
  protected ViewFriendWallTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFriendWallTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendWallTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root also provides layout
    // params.
    return ViewDataBinding.<ViewFriendWallTagItemBinding>inflateInternal(inflater, R.layout.view_friend_wall_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFriendWallTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendWallTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ViewFriendWallTagItemBinding>inflateInternal(inflater, R.layout.view_friend_wall_tag_item, null, false, component);
  }

  public static ViewFriendWallTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFriendWallTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from this layout; a view from another layout yields a
    // binding of a different class.
    return (ViewFriendWallTagItemBinding)bind(component, view, R.layout.view_friend_wall_tag_item);
  }
}
