/*
 * Declares the binding for the item_song_search layout, exposing three TextView references,
 * mTvNick, mTvSeq and tvContent, and no bindable variables. The static factories either inflate
 * the layout or wrap an already inflated view. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that call ViewDataBinding. The
 * concrete subclass resolves the three views from its mapped bindings and passes them to the
 * constructor.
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

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.item_song_search.
 */
public abstract class ItemSongSearchBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped to this id; the field is final.
   */
  @NonNull
  public final TextView mTvNick;

  @NonNull
  public final TextView mTvSeq;

  @NonNull
  public final TextView tvContent;

  /**
   * The view arguments must come in the order mTvNick, mTvSeq, tvContent, matching the slots the
   * subclass casts.
   */
  protected ItemSongSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTvNick, TextView mTvSeq, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvNick = mTvNick;
    this.mTvSeq = mTvSeq;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemSongSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ItemSongSearchBinding>inflateInternal(inflater, R.layout.item_song_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply to the root.
    return ViewDataBinding.<ItemSongSearchBinding>inflateInternal(inflater, R.layout.item_song_search, null, false, component);
  }

  public static ItemSongSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_song_search and casts the result to this type.
    return (ItemSongSearchBinding)bind(component, view, R.layout.item_song_search);
  }
}
