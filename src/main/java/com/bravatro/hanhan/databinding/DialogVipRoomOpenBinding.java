/*
 * Abstract typed holder for the dialog_vip_room_open layout, exposing its root RectLayout,
 * AnimEffectView banner and ScrollTextView content as final fields set once in the constructor.
 * Every inflate overload ends in inflateInternal with that layout resource, and bind looks up the
 * binding for an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component. Concrete subclasses pull the three views out of the inflated tree and hand
 * them to the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.hanhan.ui.widget.ScrollTextView;

public abstract class DialogVipRoomOpenBinding extends ViewDataBinding {
  @NonNull
  public final RectLayout root;

  @NonNull
  public final AnimEffectView svgBanner;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because nothing
   * observable is bound.
   */
  public DialogVipRoomOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectLayout root, AnimEffectView svgBanner, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.svgBanner = svgBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogVipRoomOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Normal clients should call {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogVipRoomOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipRoomOpenBinding>inflateInternal(inflater, R.layout.dialog_vip_room_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipRoomOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Normal clients should call {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogVipRoomOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned view detached.
    return ViewDataBinding.<DialogVipRoomOpenBinding>inflateInternal(inflater, R.layout.dialog_vip_room_open, null, false, component);
  }

  public static DialogVipRoomOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Normal clients should call {@link #bind(View)}.
   */
  @Deprecated
  public static DialogVipRoomOpenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_vip_room_open.
    return (DialogVipRoomOpenBinding)bind(component, view, R.layout.dialog_vip_room_open);
  }
}
