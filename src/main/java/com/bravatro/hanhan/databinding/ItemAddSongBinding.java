/*
 * Gives typed access to the item_add_song layout through the data binding library, with an
 * EditText and two ImageViews as final fields that a subclass sets once. The inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id. The bind overloads ask the library's
 * bind lookup to wrap an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Being abstract, the class is only ever returned as a
 * library-built subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class ItemAddSongBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  /**
   * The views come in already found, and _localFieldCount sizes the parent's observer slots.
   */
  public ItemAddSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivAdd, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
  }

  @NonNull
  public static ItemAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater as given, so a non-null root supplies layout params
    // and, with true, takes the view as a child.
    return ViewDataBinding.<ItemAddSongBinding>inflateInternal(inflater, R.layout.item_add_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<ItemAddSongBinding>inflateInternal(inflater, R.layout.item_add_song, null, false, component);
  }

  public static ItemAddSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_add_song, so that its layout id maps to a
    // subclass of this class.
    return (ItemAddSongBinding)bind(component, view, R.layout.item_add_song);
  }
}
