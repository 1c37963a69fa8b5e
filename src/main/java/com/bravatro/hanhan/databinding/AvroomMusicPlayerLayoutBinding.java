/*
 * Declares the data-binding view of the music player layout: a LinearLayout plus a
 * MusicPlayerIconView and a MusicPlayerView, exposed as final fields. Every inflate and bind
 * overload ends in the ViewDataBinding base with R.layout.avroom_music_player_layout. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so instances come from a concrete subclass such as
 * AvroomMusicPlayerLayoutBindingImpl.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.widget.MusicPlayerIconView;
import com.bravatro.hanhan.audio.widget.MusicPlayerView;

public abstract class AvroomMusicPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLlMusic;

  @NonNull
  public final MusicPlayerIconView musicPlayerIcon;

  @NonNull
  public final MusicPlayerView musicPlayerView;

  /**
   * _localFieldCount tells the base how many observed local fields to track; the three views are
   * stored exactly as passed.
   */
  public AvroomMusicPlayerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mLlMusic, MusicPlayerIconView musicPlayerIcon,
      MusicPlayerView musicPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLlMusic = mLlMusic;
    this.musicPlayerIcon = musicPlayerIcon;
    this.musicPlayerView = musicPlayerView;
  }

  @NonNull
  public static AvroomMusicPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvroomMusicPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates both inflation and binding to the base, which returns the binding for this layout
    // id.
    return ViewDataBinding.<AvroomMusicPlayerLayoutBinding>inflateInternal(inflater, R.layout.avroom_music_player_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AvroomMusicPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvroomMusicPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the new view comes back detached.
    return ViewDataBinding.<AvroomMusicPlayerLayoutBinding>inflateInternal(inflater, R.layout.avroom_music_player_layout, null, false, component);
  }

  public static AvroomMusicPlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvroomMusicPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding for view by layout id; the cast assumes the view was inflated
    // from this layout.
    return (AvroomMusicPlayerLayoutBinding)bind(component, view, R.layout.avroom_music_player_layout);
  }
}
