/*
 * Gives typed access to the views of the activity_audiorecord layout. Static inflate and bind
 * factories either build the view tree from that layout or wrap a tree that already exists. The
 * overloads without a component argument forward to the deprecated ones, passing DataBindingUtil's
 * default component, so each path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_audiorecord. The class declares no bindable variables, so a binding only
 * exposes the thirteen final view references that the subclass's constructor fills.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.widget.CircleProgressBar;

/**
 * Abstract: callers get an instance from the factories, and the data binding library supplies the
 * concrete subclass for this layout.
 */
public abstract class ActivityAudiorecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecordBg;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStopRecord;

  @NonNull
  public final ImageView ivTryListen;

  @NonNull
  public final View recordMask;

  @NonNull
  public final Chronometer tvChronometer;

  @NonNull
  public final TextView tvRecordSave;

  @NonNull
  public final TextView tvRetryRecord;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final CircleProgressBar voiceProgressBar;

  /**
   * Hands the component, root and count of observed local fields to ViewDataBinding, then stores
   * each view. The fields are final, so the references are fixed for the life of the binding.
   */
  public ActivityAudiorecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecordBg, FrameLayout flBack, FrameLayout flRecord, ImageView imgBack,
      ImageView ivRecord, ImageView ivStopRecord, ImageView ivTryListen, View recordMask,
      Chronometer tvChronometer, TextView tvRecordSave, TextView tvRetryRecord, TextView tvState,
      CircleProgressBar voiceProgressBar) {
    super(_bindingComponent, _root,_localFieldCount);
    this.clRecordBg = clRecordBg;
    this.flBack = flBack;
    this.flRecord = flRecord;
    this.imgBack = imgBack;
    this.ivRecord = ivRecord;
    this.ivStopRecord = ivStopRecord;
    this.ivTryListen = ivTryListen;
    this.recordMask = recordMask;
    this.tvChronometer = tvChronometer;
    this.tvRecordSave = tvRecordSave;
    this.tvRetryRecord = tvRetryRecord;
    this.tvState = tvState;
    this.voiceProgressBar = voiceProgressBar;
  }

  @NonNull
  public static ActivityAudiorecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudiorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation and the choice of binding class both happen inside inflateInternal, keyed by
    // R.layout.activity_audiorecord.
    return ViewDataBinding.<ActivityAudiorecordBinding>inflateInternal(inflater, R.layout.activity_audiorecord, null, false, component);
  }

  @NonNull
  public static ActivityAudiorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudiorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudiorecordBinding>inflateInternal(inflater, R.layout.activity_audiorecord, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_audiorecord instead of inflating a new one.
   */
  public static ActivityAudiorecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudiorecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is narrowed to this layout's type.
    return (ActivityAudiorecordBinding)bind(component, view, R.layout.activity_audiorecord);
  }
}
