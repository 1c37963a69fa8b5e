/*
 * Gives typed access to nine views of a layout: a ConstraintLayout root, a LinearLayout, an
 * ImageView, two AppCompatImageViews, an AppCompatEditText, a TextView, a SmartRefreshLayout and a
 * RecyclerView. Instances come only from inflate or bind. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass
 * R.layout.layout_zego_music_searh to the library, which builds the concrete subclass and fills
 * these fields through the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public abstract class LayoutZegoMusicSearhBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivWordClear;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ImageView musicSearchBackBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * Holds the layout's root view, the same object that getRoot() returns for this binding.
   */
  @NonNull
  public final ConstraintLayout searchRootView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * The nine views follow the three library arguments in alphabetical field order, and the
   * subclass passes array slots in that order. ivWordClear and searchIcon share a type, so
   * swapping them would compile and still mix up the views.
   */
  public LayoutZegoMusicSearhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivWordClear, LinearLayout layoutSearch, ImageView musicSearchBackBtn,
      RecyclerView recyclerView, AppCompatEditText searchEdit, AppCompatImageView searchIcon,
      ConstraintLayout searchRootView, SmartRefreshLayout swipeRefresh, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWordClear = ivWordClear;
    this.layoutSearch = layoutSearch;
    this.musicSearchBackBtn = musicSearchBackBtn;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchRootView = searchRootView;
    this.swipeRefresh = swipeRefresh;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static LayoutZegoMusicSearhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutZegoMusicSearhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutZegoMusicSearhBinding>inflateInternal(inflater, R.layout.layout_zego_music_searh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZegoMusicSearhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutZegoMusicSearhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the tree comes back detached, so the caller adds
    // getRoot() to a container.
    return ViewDataBinding.<LayoutZegoMusicSearhBinding>inflateInternal(inflater, R.layout.layout_zego_music_searh, null, false, component);
  }

  public static LayoutZegoMusicSearhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZegoMusicSearhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout, because the library chooses the
    // binding class by layout id.
    return (LayoutZegoMusicSearhBinding)bind(component, view, R.layout.layout_zego_music_searh);
  }
}
