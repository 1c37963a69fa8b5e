/*
 * Gives typed access to the song-order row inflated from item_my_song_order: a delete icon, a drag
 * icon, an edit icon, a leading icon and a marquee text view. The static inflate and bind methods
 * delegate to ViewDataBinding, which returns the concrete binding built for the layout. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;

public abstract class ItemMySongOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MarqueeTextView tvContent;

  /**
   * Receives the child views already located and cast by the concrete subclass; the local field
   * count goes to the base class unchanged.
   */
  public ItemMySongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, ImageView ivDrag, ImageView ivEdit, ImageView ivIcon,
      MarqueeTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivDrag = ivDrag;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot follows LayoutInflater's usual meaning for the
    // parent given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the generated binding class; the component is typed as Object so
    // callers do not depend on a DataBindingComponent type.
    return ViewDataBinding.<ItemMySongOrderBinding>inflateInternal(inflater, R.layout.item_my_song_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMySongOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row is created detached and the caller
    // adds it to a container.
    return ViewDataBinding.<ItemMySongOrderBinding>inflateInternal(inflater, R.layout.item_my_song_order, null, false, component);
  }

  public static ItemMySongOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMySongOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated; the cast holds because the layout id maps to
    // this binding type.
    return (ItemMySongOrderBinding)bind(component, view, R.layout.item_my_song_order);
  }
}
