/*
 * Declares the abstract data binding for the fragment_new_room_recommend layout, holding a
 * FrameLayout, an ImageView and a RecyclerView from it. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout ID. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentNewRoomRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RecyclerView rvRoomList;

  /**
   * Subclasses pass views already resolved from the layout, in this parameter order;
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  public FragmentNewRoomRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, ImageView headImage, RecyclerView rvRoomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.headImage = headImage;
    this.rvRoomList = rvRoomList;
  }

  @NonNull
  public static FragmentNewRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout ID, and attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentNewRoomRecommendBinding>inflateInternal(inflater, R.layout.fragment_new_room_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentNewRoomRecommendBinding>inflateInternal(inflater, R.layout.fragment_new_room_recommend, null, false, component);
  }

  public static FragmentNewRoomRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRoomRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentNewRoomRecommendBinding)bind(component, view, R.layout.fragment_new_room_recommend);
  }
}
