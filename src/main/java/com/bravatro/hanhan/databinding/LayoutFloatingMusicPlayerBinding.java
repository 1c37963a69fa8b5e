/*
 * Abstract data binding for R.layout.layout_floating_music_player that exposes seven of its views
 * as public final fields. The fields are a ConstraintLayout, an ImageButton, two LinearLayouts, a
 * SeekBar and two Chronometers, all set once through the protected constructor. Instances come
 * from the static inflate and bind factories. The short overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind with
 * this layout's id and return the result typed as this class.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.layout_floating_music_player.
 */
public abstract class LayoutFloatingMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMusicPlayerRight;

  /**
   * A Chronometer, so the field can be used as a running timer as well as a text view.
   */
  @NonNull
  public final Chronometer cmMusicPlayer;

  @NonNull
  public final ImageButton ibMusicCover;

  @NonNull
  public final LinearLayout llMusicPlayerCtrl;

  @NonNull
  public final LinearLayout llMusicPlayerProgress;

  @NonNull
  public final SeekBar progressBarMusicPlayer;

  /**
   * Declared as a Chronometer like cmMusicPlayer, not a plain TextView, so code that casts it as a
   * TextView still works.
   */
  @NonNull
  public final Chronometer tvDurationMusicPlayer;

  /**
   * The view arguments follow the field order; the subclass passes them from its mapped views, and
   * _localFieldCount is how many observable fields it tracks.
   */
  protected LayoutFloatingMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMusicPlayerRight, Chronometer cmMusicPlayer, ImageButton ibMusicCover, LinearLayout llMusicPlayerCtrl, LinearLayout llMusicPlayerProgress, SeekBar progressBarMusicPlayer, Chronometer tvDurationMusicPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMusicPlayerRight = clMusicPlayerRight;
    this.cmMusicPlayer = cmMusicPlayer;
    this.ibMusicCover = ibMusicCover;
    this.llMusicPlayerCtrl = llMusicPlayerCtrl;
    this.llMusicPlayerProgress = llMusicPlayerProgress;
    this.progressBarMusicPlayer = progressBarMusicPlayer;
    this.tvDurationMusicPlayer = tvDurationMusicPlayer;
  }

  @NonNull
  public static LayoutFloatingMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true makes the inflated player a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatingMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and binds it, so the returned binding already
    // holds every field.
    return ViewDataBinding.<LayoutFloatingMusicPlayerBinding>inflateInternal(inflater, R.layout.layout_floating_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatingMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatingMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatingMusicPlayerBinding>inflateInternal(inflater, R.layout.layout_floating_music_player, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static LayoutFloatingMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatingMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind is typed for any binding, so the result for this layout id is cast
    // here.
    return (LayoutFloatingMusicPlayerBinding)bind(component, view, R.layout.layout_floating_music_player);
  }
}
