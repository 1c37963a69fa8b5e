/*
 * Abstract data-binding type for the audio bar layout. It holds seven final references to the
 * layout's views, set once through the constructor, plus static inflate and bind methods that all
 * route through ViewDataBinding with R.layout.layout_audio_bar. The shorter forms use
 * DataBindingUtil's default component, while the deprecated forms take the component as a plain
 * Object.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class LayoutAudioBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCtrl;

  @NonNull
  public final ImageView ivVoiceDelete;

  @NonNull
  public final ImageView ivVoicePause;

  @NonNull
  public final ImageView ivVoicePlay;

  /**
   * As a Chronometer, this view shows time elapsed from its base once started, rather than text
   * set once.
   */
  @NonNull
  public final Chronometer tvVoiceTime;

  @NonNull
  public final ImageView voiceBg;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * The subclass passes views it has already found in the tree; the order of these parameters is
   * what its bindings indices must follow.
   */
  public LayoutAudioBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCtrl, ImageView ivVoiceDelete, ImageView ivVoicePause, ImageView ivVoicePlay,
      Chronometer tvVoiceTime, ImageView voiceBg, ImageView voiceIcon) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCtrl = flCtrl;
    this.ivVoiceDelete = ivVoiceDelete;
    this.ivVoicePause = ivVoicePause;
    this.ivVoicePlay = ivVoicePlay;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceBg = voiceBg;
    this.voiceIcon = voiceIcon;
  }

  @NonNull
  public static LayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioBarBinding>inflateInternal(inflater, R.layout.layout_audio_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the root's layout attributes give it no layout
    // params until a caller adds it to a container.
    return ViewDataBinding.<LayoutAudioBarBinding>inflateInternal(inflater, R.layout.layout_audio_bar, null, false, component);
  }

  public static LayoutAudioBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioBarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast to this class.
    return (LayoutAudioBarBinding)bind(component, view, R.layout.layout_audio_bar);
  }
}
