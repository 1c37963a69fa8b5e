/*
 * Holds typed references to the six views of the video variant of the rocket-entrance layout, and
 * offers static factories to inflate that layout or attach to an inflated instance. The field
 * names match the non-video binding. Here, however, the outer container vgRocket is a
 * ConstraintLayout and the count label tvRocketNum is a plain TextView. So code written for one
 * variant can't take the other's binding type. The default-component overloads delegate to the
 * deprecated ones, which pass layout_rocket_enterance_video to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.PuthiaTextView;

public abstract class LayoutRocketEnteranceVideoBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView ivRocket;

  @NonNull
  public final PuthiaTextView tvRocketMinute;

  @NonNull
  public final TextView tvRocketNum;

  @NonNull
  public final PuthiaTextView tvRocketSecond;

  @NonNull
  public final ConstraintLayout vgRocket;

  @NonNull
  public final FrameLayout vgRocketEntity;

  /**
   * The concrete subclass calls this after resolving views, and passes zero for the
   * observable-field count.
   */
  public LayoutRocketEnteranceVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimEffectView ivRocket, PuthiaTextView tvRocketMinute,
      TextView tvRocketNum, PuthiaTextView tvRocketSecond, ConstraintLayout vgRocket,
      FrameLayout vgRocketEntity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRocket = ivRocket;
    this.tvRocketMinute = tvRocketMinute;
    this.tvRocketNum = tvRocketNum;
    this.tvRocketSecond = tvRocketSecond;
    this.vgRocket = vgRocket;
    this.vgRocketEntity = vgRocketEntity;
  }

  @NonNull
  public static LayoutRocketEnteranceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRocketEnteranceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_rocket_enterance_video, not the plain entrance layout. That decides which
    // concrete binding class the library creates.
    return ViewDataBinding.<LayoutRocketEnteranceVideoBinding>inflateInternal(inflater, R.layout.layout_rocket_enterance_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRocketEnteranceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container until
    // the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRocketEnteranceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component may be null when no custom binding adapters are needed.
    return ViewDataBinding.<LayoutRocketEnteranceVideoBinding>inflateInternal(inflater, R.layout.layout_rocket_enterance_video, null, false, component);
  }

  public static LayoutRocketEnteranceVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRocketEnteranceVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails unless view's layout resolves to this binding type.
    return (LayoutRocketEnteranceVideoBinding)bind(component, view, R.layout.layout_rocket_enterance_video);
  }
}
