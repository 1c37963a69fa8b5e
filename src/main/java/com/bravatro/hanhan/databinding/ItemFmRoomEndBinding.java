/*
 * Declares the five views of the item_fm_room_end layout and static methods to inflate or bind
 * that layout through the data binding library. No bindable field is declared, so the binding only
 * exposes views: cover, tag and flow images, plus two text views. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated overloads, which hand the layout
 * id to ViewDataBinding and cast the result.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public abstract class ItemFmRoomEndBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView mIvFlow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRoomOnline;

  /**
   * Stores the already-cast views supplied by a subclass, without checks.
   */
  public ItemFmRoomEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover, ImageView ivTag, ImageView mIvFlow, TextView tvDesc,
      TextView tvRoomOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.mIvFlow = mIvFlow;
    this.tvDesc = tvDesc;
    this.tvRoomOnline = tvRoomOnline;
  }

  @NonNull
  public static ItemFmRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFmRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds, and the result is cast to
    // this type.
    return ViewDataBinding.<ItemFmRoomEndBinding>inflateInternal(inflater, R.layout.item_fm_room_end, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFmRoomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFmRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<ItemFmRoomEndBinding>inflateInternal(inflater, R.layout.item_fm_room_end, null, false, component);
  }

  public static ItemFmRoomEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFmRoomEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can match the given view to this binding type.
    return (ItemFmRoomEndBinding)bind(component, view, R.layout.item_fm_room_end);
  }
}
