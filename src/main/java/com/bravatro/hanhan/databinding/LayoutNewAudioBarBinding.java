/*
 * Abstract data-binding type for layout_new_audio_bar, holding delete, pause and play ImageViews
 * and a Chronometer field named tvVoiceTime, with no variables. The implementation feeds the four
 * views to the constructor. The static inflate and bind overloads forward to ViewDataBinding for
 * this layout id and cast the result. They use the default component unless one is passed.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.layout_new_audio_bar.
 */
public abstract class LayoutNewAudioBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVoiceDelete;

  @NonNull
  public final ImageView ivVoicePause;

  @NonNull
  public final ImageView ivVoicePlay;

  /**
   * Typed as Chronometer, so callers can use its start, stop and base-time methods and not only
   * text updates.
   */
  @NonNull
  public final Chronometer tvVoiceTime;

  /**
   * Parameters are stored in the order delete, pause, play, time. The implementation passes slots
   * 1 to 4 in that same order.
   */
  protected LayoutNewAudioBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVoiceDelete, ImageView ivVoicePause, ImageView ivVoicePlay, Chronometer tvVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoiceDelete = ivVoiceDelete;
    this.ivVoicePause = ivVoicePause;
    this.ivVoicePlay = ivVoicePlay;
    this.tvVoiceTime = tvVoiceTime;
  }

  @NonNull
  public static LayoutNewAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when given, and attachToRoot follows LayoutInflater rules.
    return ViewDataBinding.<LayoutNewAudioBarBinding>inflateInternal(inflater, R.layout.layout_new_audio_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<LayoutNewAudioBarBinding>inflateInternal(inflater, R.layout.layout_new_audio_bar, null, false, component);
  }

  public static LayoutNewAudioBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewAudioBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding from the view and the layout id, and this cast narrows the
    // result.
    return (LayoutNewAudioBarBinding)bind(component, view, R.layout.layout_new_audio_bar);
  }
}
