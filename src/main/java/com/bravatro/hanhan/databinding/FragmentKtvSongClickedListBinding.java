/*
 * Gives typed access to the one id-bearing view of the fragment_ktv_song_clicked_list layout, the
 * RecyclerView rvContent, and offers static ways to create or attach a binding for that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and every
 * bind overload ends in the base bind with the same id. The concrete subclass finds the views and
 * passes them to the protected constructor, so rvContent is already set when a caller gets the
 * binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.fragment_ktv_song_clicked_list.
 */
public abstract class FragmentKtvSongClickedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The subclass passes the views it has found; _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected FragmentKtvSongClickedListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentKtvSongClickedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers can omit it; root and attachToRoot
    // keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvSongClickedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKtvSongClickedListBinding>inflateInternal(inflater, R.layout.fragment_ktv_song_clicked_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtvSongClickedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvSongClickedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and its root layout params are not applied.
    return ViewDataBinding.<FragmentKtvSongClickedListBinding>inflateInternal(inflater, R.layout.fragment_ktv_song_clicked_list, null, false, component);
  }

  public static FragmentKtvSongClickedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtvSongClickedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentKtvSongClickedListBinding)bind(component, view, R.layout.fragment_ktv_song_clicked_list);
  }
}
