/*
 * Abstract data-binding class for the fragment_room_recommend layout, exposing a root FrameLayout,
 * an ImageView and a RecyclerView as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the library
 * returns the concrete subclass it maps to the layout. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentRoomRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RecyclerView rvRoomList;

  /**
   * The concrete subclass passes its bindings array slots positionally into these parameters, so
   * their order must stay in step with the casts there.
   */
  public FragmentRoomRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView headImage, RecyclerView rvRoomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.headImage = headImage;
    this.rvRoomList = rvRoomList;
  }

  @NonNull
  public static FragmentRoomRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has effect only when root is non-null; with a null root the inflated view is
    // returned without a parent.
    return ViewDataBinding.<FragmentRoomRecommendBinding>inflateInternal(inflater, R.layout.fragment_room_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<FragmentRoomRecommendBinding>inflateInternal(inflater, R.layout.fragment_room_recommend, null, false, component);
  }

  public static FragmentRoomRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_room_recommend.
    return (FragmentRoomRecommendBinding)bind(component, view, R.layout.fragment_room_recommend);
  }
}
