/*
 * Binds fragment_room_contribute, which exposes no views or variables, so the object carries only
 * what ViewDataBinding holds. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload the library's layout-keyed bind.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is passed.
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
 * Holds the id'd views of R.layout.fragment_room_contribute.
 */
public abstract class FragmentRoomContributeBinding extends ViewDataBinding {
  /**
   * Takes no views beyond the root because none are exposed.
   */
  protected FragmentRoomContributeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRoomContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomContributeBinding>inflateInternal(inflater, R.layout.fragment_room_contribute, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached for the caller.
    return ViewDataBinding.<FragmentRoomContributeBinding>inflateInternal(inflater, R.layout.fragment_room_contribute, null, false, component);
  }

  public static FragmentRoomContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomContributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root of fragment_room_contribute, since the layout id selects the
    // binding.
    return (FragmentRoomContributeBinding)bind(component, view, R.layout.fragment_room_contribute);
  }
}
