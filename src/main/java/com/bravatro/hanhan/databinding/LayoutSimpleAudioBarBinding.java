/*
 * Declares the data-binding holder type for a simple audio bar, with an animation image and a
 * duration text that the subclass constructor sets through super. Every factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout_simple_audio_bar
 * resource. The overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent.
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

public abstract class LayoutSimpleAudioBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioAnimation;

  @NonNull
  public final TextView tvAudioDuration;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  public LayoutSimpleAudioBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudioAnimation, TextView tvAudioDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioAnimation = ivAudioAnimation;
    this.tvAudioDuration = tvAudioDuration;
  }

  @NonNull
  public static LayoutSimpleAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleAudioBarBinding>inflateInternal(inflater, R.layout.layout_simple_audio_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleAudioBarBinding>inflateInternal(inflater, R.layout.layout_simple_audio_bar, null, false, component);
  }

  public static LayoutSimpleAudioBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleAudioBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the view-binding holders, the concrete instance here is produced by the data-binding
    // library from the layout id rather than constructed directly.
    return ViewDataBinding.<LayoutSimpleAudioBarBinding>bind(component, view, R.layout.layout_simple_audio_bar);
  }
}
