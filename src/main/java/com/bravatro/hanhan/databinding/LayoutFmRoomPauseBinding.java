/*
 * Declares the data-binding holder for layout_fm_room_pause. It exposes the continue button,
 * circular progress bar, time text and tip text as fields that are fixed at construction. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. Overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * instead.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.widget.CircleProgressBar;
import com.bravatro.hanhan.ui.widget.DMTextView;

public abstract class LayoutFmRoomPauseBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btnContinueLive;

  @NonNull
  public final CircleProgressBar cpbProgress;

  @NonNull
  public final DMTextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The four view references are stored as
   * given, so the caller must already have found them under _root.
   */
  public LayoutFmRoomPauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnContinueLive, CircleProgressBar cpbProgress, DMTextView tvTime, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueLive = btnContinueLive;
    this.cpbProgress = cpbProgress;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @NonNull
  public static LayoutFmRoomPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFmRoomPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFmRoomPauseBinding>inflateInternal(inflater, R.layout.layout_fm_room_pause, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFmRoomPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFmRoomPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and is never attached here.
    return ViewDataBinding.<LayoutFmRoomPauseBinding>inflateInternal(inflater, R.layout.layout_fm_room_pause, null, false, component);
  }

  public static LayoutFmRoomPauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFmRoomPauseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from layout_fm_room_pause, whose id is passed so the
    // matching binding is built.
    return (LayoutFmRoomPauseBinding)bind(component, view, R.layout.layout_fm_room_pause);
  }
}
