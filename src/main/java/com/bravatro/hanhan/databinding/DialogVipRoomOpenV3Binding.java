/*
 * Abstract typed holder for the dialog_vip_room_open_v3 layout, with the same banner and content
 * fields as the non-v3 binding but a CustomRatioConstraintLayout as root. The inflate overloads
 * all reach inflateInternal with the v3 layout resource, and the bind overloads look up the
 * binding for an existing view. Overloads without a component use DataBindingUtil's default. The
 * view references are final and come from the concrete subclass through the constructor.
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
import com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout;
import com.bravatro.hanhan.ui.widget.ScrollTextView;

public abstract class DialogVipRoomOpenV3Binding extends ViewDataBinding {
  @NonNull
  public final CustomRatioConstraintLayout root;

  @NonNull
  public final AnimEffectView svgBanner;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * Stores the views handed in by the subclass; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  public DialogVipRoomOpenV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRatioConstraintLayout root, AnimEffectView svgBanner, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.svgBanner = svgBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogVipRoomOpenV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the inflated view is returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Normal clients should call {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogVipRoomOpenV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipRoomOpenV3Binding>inflateInternal(inflater, R.layout.dialog_vip_room_open_v3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipRoomOpenV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Normal clients should call {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogVipRoomOpenV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the root element are not applied to the
    // result.
    return ViewDataBinding.<DialogVipRoomOpenV3Binding>inflateInternal(inflater, R.layout.dialog_vip_room_open_v3, null, false, component);
  }

  public static DialogVipRoomOpenV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Normal clients should call {@link #bind(View)}.
   */
  @Deprecated
  public static DialogVipRoomOpenV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view inflated from dialog_vip_room_open_v3.
    return (DialogVipRoomOpenV3Binding)bind(component, view, R.layout.dialog_vip_room_open_v3);
  }
}
