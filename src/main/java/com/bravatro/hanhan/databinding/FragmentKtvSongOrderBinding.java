/*
 * Exposes the views of R.layout.fragment_ktv_song_order to code as typed final fields: a
 * RecyclerView, a LinearLayout and a ViewPager. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id, so the layout id is the only link between this class and
 * its views. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent(). The fields are set only by the constructor, which a
 * concrete subclass such as FragmentKtvSongOrderBindingImpl calls with views it has already looked
 * up.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;

@SuppressWarnings("deprecation")
public abstract class FragmentKtvSongOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Stores the views exactly as passed, after the superclass has taken the component, the root and
   * the local field count.
   */
  public FragmentKtvSongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView indicator, LinearLayout layoutSearch, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layoutSearch = layoutSearch;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentKtvSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKtvSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true the view is also added to root.
    return ViewDataBinding.<FragmentKtvSongOrderBinding>inflateInternal(inflater, R.layout.fragment_ktv_song_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtvSongOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKtvSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the inflated root gets no layout parameters from a parent and is
    // returned detached.
    return ViewDataBinding.<FragmentKtvSongOrderBinding>inflateInternal(inflater, R.layout.fragment_ktv_song_order, null, false, component);
  }

  public static FragmentKtvSongOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtvSongOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass method returns a plain ViewDataBinding, so the result is cast to this type.
    return (FragmentKtvSongOrderBinding)bind(component, view, R.layout.fragment_ktv_song_order);
  }
}
