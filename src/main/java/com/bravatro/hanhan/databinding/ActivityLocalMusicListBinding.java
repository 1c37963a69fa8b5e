/*
 * Exposes the local music list layout's views and a bindable click listener, with static inflate
 * and bind overloads that route through ViewDataBinding with R.layout.activity_local_music_list.
 * The simpler overloads supply DataBindingUtil's default component to the deprecated ones, which
 * cast the result. A subclass finds the views, passes them to the constructor and implements
 * setClick.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class ActivityLocalMusicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout emptyBg;

  @NonNull
  public final ImageView emptyLayoutMusicAdd;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View transparentView;

  /**
   * Holds the listener given to setClick; getClick returns it, and it is null until set.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * transparentView is held as a plain View, so only View methods are available on it without a
   * cast.
   */
  public ActivityLocalMusicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, LinearLayout emptyBg, ImageView emptyLayoutMusicAdd,
      ImageView imageBg, RecyclerView recyclerView, ImageView refreshBtn,
      RelativeLayout titleLayout, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.emptyBg = emptyBg;
    this.emptyLayoutMusicAdd = emptyLayoutMusicAdd;
    this.imageBg = imageBg;
    this.recyclerView = recyclerView;
    this.refreshBtn = refreshBtn;
    this.titleLayout = titleLayout;
    this.transparentView = transparentView;
  }

  /**
   * Left to the subclass, which stores the listener in mClick and can schedule a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  /**
   * Returns the stored field as is, with no copy or default.
   */
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static ActivityLocalMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, since this path passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLocalMusicListBinding bind(@NonNull View view) {
    // Binds views already created from activity_local_music_list rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalMusicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLocalMusicListBinding)ViewDataBinding.bind(component, view, R.layout.activity_local_music_list);
  }

  @NonNull
  @Deprecated
  public static ActivityLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id passed to inflateInternal fixes which binding is
    // created.
    return (ActivityLocalMusicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_music_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLocalMusicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_music_list, null, false, component);
  }
}
