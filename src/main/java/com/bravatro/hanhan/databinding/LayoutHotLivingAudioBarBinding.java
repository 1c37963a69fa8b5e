/*
 * Abstract data-binding type for layout_hot_living_audio_bar, exposing a TextView for voice time
 * and an ImageView icon, with no variables. The implementation passes the two views into the
 * constructor. The static inflate and bind overloads forward to ViewDataBinding with this layout
 * id and the default or given component, and cast the result to this type.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.layout_hot_living_audio_bar.
 */
public abstract class LayoutHotLivingAudioBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * Views are stored in parameter order, text first and icon second. The implementation casts
   * slots 1 and 2 to match.
   */
  protected LayoutHotLivingAudioBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVoiceTime, ImageView voiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVoiceTime = tvVoiceTime;
    this.voiceIcon = voiceIcon;
  }

  @NonNull
  public static LayoutHotLivingAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotLivingAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when given, and attachToRoot follows LayoutInflater rules.
    return ViewDataBinding.<LayoutHotLivingAudioBarBinding>inflateInternal(inflater, R.layout.layout_hot_living_audio_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHotLivingAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotLivingAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the view is created detached and without container layout params.
    return ViewDataBinding.<LayoutHotLivingAudioBarBinding>inflateInternal(inflater, R.layout.layout_hot_living_audio_bar, null, false, component);
  }

  public static LayoutHotLivingAudioBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotLivingAudioBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree inflated from this layout. The cast narrows the library's
    // base-typed result.
    return (LayoutHotLivingAudioBarBinding)bind(component, view, R.layout.layout_hot_living_audio_bar);
  }
}
