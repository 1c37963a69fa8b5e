/*
 * Declares the data-binding class for the fragment_room_common layout, exposing its root
 * FrameLayout, an ImageView and a RecyclerView as final fields. The static inflate and bind
 * methods pick a binding component, falling back to DataBindingUtil's default when none is given.
 * They then hand off to ViewDataBinding, which creates the concrete implementation for this
 * layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class FragmentRoomCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RecyclerView rvCommonList;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The implementation
   * passes 0 because it observes nothing.
   */
  public FragmentRoomCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView headImage, RecyclerView rvCommonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.headImage = headImage;
    this.rvCommonList = rvCommonList;
  }

  @NonNull
  public static FragmentRoomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as the four-argument form with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<FragmentRoomCommonBinding>inflateInternal(inflater, R.layout.fragment_room_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomCommonBinding>inflateInternal(inflater, R.layout.fragment_room_common, null, false, component);
  }

  public static FragmentRoomCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind mapping the fragment_room_common layout id to this
    // binding class. The view passed in must therefore have been inflated from that layout.
    return (FragmentRoomCommonBinding)bind(component, view, R.layout.fragment_room_common);
  }
}
