/*
 * Holds typed references to the six views of the rocket-entrance layout: an animated rocket view,
 * two frames, a count label and minute and second labels. It offers static inflate and bind
 * factories for that layout. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to deprecated versions, which give ViewDataBinding the layout id.
 * The concrete subclass resolves the views and passes them in through the constructor. vgRocket
 * and vgRocketEntity are separate FrameLayout fields, and the subclass takes vgRocket from the
 * root slot.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.PuthiaTextView;

public abstract class LayoutRocketEnteranceBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView ivRocket;

  @NonNull
  public final PuthiaTextView tvRocketMinute;

  @NonNull
  public final DMTextView tvRocketNum;

  @NonNull
  public final PuthiaTextView tvRocketSecond;

  @NonNull
  public final FrameLayout vgRocket;

  @NonNull
  public final FrameLayout vgRocketEntity;

  /**
   * Parameter order follows the field names, not the view order in the layout. Subclasses must
   * pass each view under its matching parameter.
   */
  public LayoutRocketEnteranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimEffectView ivRocket, PuthiaTextView tvRocketMinute, DMTextView tvRocketNum,
      PuthiaTextView tvRocketSecond, FrameLayout vgRocket, FrameLayout vgRocketEntity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRocket = ivRocket;
    this.tvRocketMinute = tvRocketMinute;
    this.tvRocketNum = tvRocketNum;
    this.tvRocketSecond = tvRocketSecond;
    this.vgRocket = vgRocket;
    this.vgRocketEntity = vgRocketEntity;
  }

  @NonNull
  public static LayoutRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through the default component overload, so any custom binding component is
    // used only when a caller picks the deprecated version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and root must then be
    // non-null.
    return ViewDataBinding.<LayoutRocketEnteranceBinding>inflateInternal(inflater, R.layout.layout_rocket_enterance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRocketEnteranceBinding>inflateInternal(inflater, R.layout.layout_rocket_enterance, null, false, component);
  }

  public static LayoutRocketEnteranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRocketEnteranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from layout_rocket_enterance. Otherwise the library finds
    // no matching binding for the layout id.
    return (LayoutRocketEnteranceBinding)bind(component, view, R.layout.layout_rocket_enterance);
  }
}
