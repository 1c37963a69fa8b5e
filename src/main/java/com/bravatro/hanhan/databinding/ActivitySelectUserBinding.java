/*
 * Gives typed access to the two RecyclerViews of R.layout.activity_select_user. Instances are
 * built either by inflating that layout or by wrapping a view that is already inflated. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with this layout id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and a
 * subclass hands in the resolved views through the protected constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.activity_select_user.
 */
public abstract class ActivitySelectUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAitDesc;

  @NonNull
  public final RecyclerView rvAllFriends;

  /**
   * Only subclasses call this. Both lists arrive already resolved from the inflated tree and are
   * stored once in final fields, so they stay fixed for the binding's life.
   */
  protected ActivitySelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAitDesc, RecyclerView rvAllFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAitDesc = rvAitDesc;
    this.rvAllFriends = rvAllFriends;
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectUserBinding>inflateInternal(inflater, R.layout.activity_select_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes have no container to resolve against,
    // and the view comes back detached.
    return ViewDataBinding.<ActivitySelectUserBinding>inflateInternal(inflater, R.layout.activity_select_user, null, false, component);
  }

  public static ActivitySelectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_select_user, since the library looks
    // the binding up by that layout id.
    return (ActivitySelectUserBinding)bind(component, view, R.layout.activity_select_user);
  }
}
