/*
 * Holds the four views of dialog_red_packet_notify, two RelativeLayouts, an AnimEffectView and a
 * ScrollTextView, as final fields, and offers static ways to inflate or bind that layout. The
 * field named root holds a RelativeLayout from the layout, separate from the ViewGroup parameter
 * also named root in the inflate overloads. All inflate calls reach inflateInternal with
 * R.layout.dialog_red_packet_notify, and bind wraps a view already inflated.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.ScrollTextView;

/**
 * Holds the id'd views of R.layout.dialog_red_packet_notify.
 */
public abstract class DialogRedPacketNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Set by the subclass to the layout's root view itself, not to a child of it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AnimEffectView svgBlindBanner;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * The root parameter here fills the field; the superclass gets the same tree through _root.
   */
  protected DialogRedPacketNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlContent, RelativeLayout root, AnimEffectView svgBlindBanner, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.root = root;
    this.svgBlindBanner = svgBlindBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogRedPacketNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument is the parent to attach to, not the field of the same name.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPacketNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for dialog_red_packet_notify; with attachToRoot true the new view joins
    // the parent.
    return ViewDataBinding.<DialogRedPacketNotifyBinding>inflateInternal(inflater, R.layout.dialog_red_packet_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPacketNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPacketNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<DialogRedPacketNotifyBinding>inflateInternal(inflater, R.layout.dialog_red_packet_notify, null, false, component);
  }

  public static DialogRedPacketNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedPacketNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be this layout's root.
    return (DialogRedPacketNotifyBinding)bind(component, view, R.layout.dialog_red_packet_notify);
  }
}
