/*
 * Base binding type for the sudmgp player item layout, with no view fields and only static
 * factories. The overloads without a component fetch DataBindingUtil's default component and
 * delegate. The inflate overloads that take a component call inflateInternal with
 * view_sudmgp_player_item, and bind reuses or creates the binding for an existing view, casting it
 * to this type.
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
 * Holds the id'd views of R.layout.view_sudmgp_player_item.
 */
public abstract class ViewSudmgpPlayerItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding along with the observed field count.
   */
  protected ViewSudmgpPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSudmgpPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudmgpPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ViewSudmgpPlayerItemBinding>inflateInternal(inflater, R.layout.view_sudmgp_player_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSudmgpPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudmgpPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ViewSudmgpPlayerItemBinding>inflateInternal(inflater, R.layout.view_sudmgp_player_item, null, false, component);
  }

  public static ViewSudmgpPlayerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSudmgpPlayerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_sudmgp_player_item.
    return (ViewSudmgpPlayerItemBinding)bind(component, view, R.layout.view_sudmgp_player_item);
  }
}
