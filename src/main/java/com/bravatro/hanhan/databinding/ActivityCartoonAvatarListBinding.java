/*
 * Exposes the action button and list of activity_cartoon_avatar_list as final fields. Static
 * factories inflate the layout or attach to an existing view. The overloads without a component
 * fill in DataBindingUtil's default one and forward to the forms that pass the layout id to
 * ViewDataBinding. There are no variables, so callers set up the button and the list themselves.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.activity_cartoon_avatar_list.
 */
public abstract class ActivityCartoonAvatarListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives slots 1 and 2 of the mapped bindings array and stores them once.
   */
  protected ActivityCartoonAvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCartoonAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityCartoonAvatarListBinding>inflateInternal(inflater, R.layout.activity_cartoon_avatar_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartoonAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonAvatarListBinding>inflateInternal(inflater, R.layout.activity_cartoon_avatar_list, null, false, component);
  }

  public static ActivityCartoonAvatarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonAvatarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_cartoon_avatar_list, since the result is cast to
    // this type.
    return (ActivityCartoonAvatarListBinding)bind(component, view, R.layout.activity_cartoon_avatar_list);
  }
}
