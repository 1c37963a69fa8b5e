/*
 * Declares the six view fields of the FM rocket entrance layout and the static ways to create its
 * binding. Each inflate and bind overload ends in ViewDataBinding with layout id
 * layout_fm_rocket_enterance, and the overloads without a component supply DataBindingUtil's
 * default one. LayoutFmRocketEnteranceBindingImpl passes the views to the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.PuthiaTextView;

public abstract class LayoutFmRocketEnteranceBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView ivRocket;

  @NonNull
  public final PuthiaTextView tvRocketMinute;

  @NonNull
  public final TextView tvRocketNum;

  @NonNull
  public final PuthiaTextView tvRocketSecond;

  /**
   * The layout root: LayoutFmRocketEnteranceBindingImpl passes bindings slot 0 here.
   */
  @NonNull
  public final FrameLayout vgRocket;

  @NonNull
  public final FrameLayout vgRocketEntity;

  public LayoutFmRocketEnteranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimEffectView ivRocket, PuthiaTextView tvRocketMinute,
      TextView tvRocketNum, PuthiaTextView tvRocketSecond, FrameLayout vgRocket,
      FrameLayout vgRocketEntity) {
    // Forwards the local field count to ViewDataBinding and stores each view as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRocket = ivRocket;
    this.tvRocketMinute = tvRocketMinute;
    this.tvRocketNum = tvRocketNum;
    this.tvRocketSecond = tvRocketSecond;
    this.vgRocket = vgRocket;
    this.vgRocketEntity = vgRocketEntity;
  }

  @NonNull
  public static LayoutFmRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFmRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFmRocketEnteranceBinding>inflateInternal(inflater, R.layout.layout_fm_rocket_enterance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFmRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFmRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<LayoutFmRocketEnteranceBinding>inflateInternal(inflater, R.layout.layout_fm_rocket_enterance, null, false, component);
  }

  public static LayoutFmRocketEnteranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFmRocketEnteranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the binding found for the
    // layout id is this type.
    return (LayoutFmRocketEnteranceBinding)bind(component, view, R.layout.layout_fm_rocket_enterance);
  }
}
