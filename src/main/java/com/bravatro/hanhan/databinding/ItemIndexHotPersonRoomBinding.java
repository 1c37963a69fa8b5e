/*
 * Declares the binding for the item_index_hot_person_room layout: a cover image, a tag image,
 * three text views and an IndexHotInfo variable that the subclass reads. The view fields are final
 * and are assigned once in the constructor, in the order the subclass passes them from its mapped
 * array. Static inflate overloads resolve the layout through ViewDataBinding.inflateInternal, and
 * the forms without a component supply DataBindingUtil's default one. bind wraps a root that was
 * already inflated from that layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.IndexHotInfo;

public abstract class ItemIndexHotPersonRoomBinding extends ViewDataBinding {
  /**
   * Receives hotInfo.room.userAvatar in the subclass.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * Receives hotInfo.room.tagPict in the subclass.
   */
  @NonNull
  public final ImageView ivTag;

  /**
   * No expression writes to this view; the subclass locates it by id only.
   */
  @NonNull
  public final TextView tvLiveTag;

  /**
   * Receives the room's online count in the subclass.
   */
  @NonNull
  public final TextView tvOnline;

  /**
   * Receives the room title and is hidden when that title is empty.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setHotInfo in the subclass; a null value leaves every bound view with empty data.
   */
  @Bindable
  public IndexHotInfo mHotInfo;

  public ItemIndexHotPersonRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivCover, ImageView ivTag, TextView tvLiveTag,
      TextView tvOnline, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvLiveTag = tvLiveTag;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemIndexHotPersonRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexHotPersonRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the runtime creates; root and attachToRoot work
    // as they do in LayoutInflater.
    return ViewDataBinding.<ItemIndexHotPersonRoomBinding>inflateInternal(inflater, R.layout.item_index_hot_person_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexHotPersonRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexHotPersonRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller is responsible for placing the returned
    // root.
    return ViewDataBinding.<ItemIndexHotPersonRoomBinding>inflateInternal(inflater, R.layout.item_index_hot_person_room, null, false, component);
  }

  public static ItemIndexHotPersonRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexHotPersonRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated item_index_hot_person_room layout.
    return (ItemIndexHotPersonRoomBinding)bind(component, view, R.layout.item_index_hot_person_room);
  }
}
