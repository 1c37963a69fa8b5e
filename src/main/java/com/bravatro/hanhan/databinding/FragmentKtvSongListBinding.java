/*
 * Gives typed access to the two id-bearing views of fragment_ktv_song_list: a RecyclerView and a
 * SmartRefreshLayout. Both inflate paths pass this layout's id to ViewDataBinding.inflateInternal,
 * and both bind paths pass it to the base bind. The concrete subclass supplies the two views
 * through the protected constructor, so both fields are set before the binding is returned.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the id'd views of R.layout.fragment_ktv_song_list.
 */
public abstract class FragmentKtvSongListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * The arguments must come in the order the fields are declared: rvContent first, then
   * swipeRefresh.
   */
  protected FragmentKtvSongListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentKtvSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one, then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKtvSongListBinding>inflateInternal(inflater, R.layout.fragment_ktv_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtvSongListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent and without attaching it; the caller must add the root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentKtvSongListBinding>inflateInternal(inflater, R.layout.fragment_ktv_song_list, null, false, component);
  }

  public static FragmentKtvSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtvSongListBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (FragmentKtvSongListBinding)bind(component, view, R.layout.fragment_ktv_song_list);
  }
}
