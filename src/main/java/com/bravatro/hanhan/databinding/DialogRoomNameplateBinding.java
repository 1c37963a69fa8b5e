/*
 * Abstract data-binding holder for the dialog_room_nameplate layout, with eight typed view
 * references: the container, a close icon, separate layouts for a single nameplate and for
 * several, a nameplate image, a RecyclerView list, and two text views. It declares no bindable
 * variables, so it only stores views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with it; the two-argument and one-argument forms supply DataBindingUtil's
 * default component. Which inflated view fills each field is decided by whatever subclass the
 * library creates for this layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogRoomNameplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMultipleNameplate;

  @NonNull
  public final LinearLayout llSingleNameplate;

  @NonNull
  public final ImageView nameplateImage;

  @NonNull
  public final RecyclerView rvNameplateList;

  @NonNull
  public final TextView tvMakeNameplate;

  @NonNull
  public final TextView tvTip;

  /**
   * Only stores the views; the subclass passes them in this name-sorted parameter order, not in
   * layout order.
   */
  public DialogRoomNameplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivClose, LinearLayout llMultipleNameplate,
      LinearLayout llSingleNameplate, ImageView nameplateImage, RecyclerView rvNameplateList,
      TextView tvMakeNameplate, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivClose = ivClose;
    this.llMultipleNameplate = llMultipleNameplate;
    this.llSingleNameplate = llSingleNameplate;
    this.nameplateImage = nameplateImage;
    this.rvNameplateList = rvNameplateList;
    this.tvMakeNameplate = tvMakeNameplate;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogRoomNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, for example when a dialog sets its own
    // content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be the ViewGroup that should receive the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built; the result is cast to this abstract type.
    return ViewDataBinding.<DialogRoomNameplateBinding>inflateInternal(inflater, R.layout.dialog_room_nameplate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRoomNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomNameplateBinding>inflateInternal(inflater, R.layout.dialog_room_nameplate, null, false, component);
  }

  public static DialogRoomNameplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomNameplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_room_nameplate.
    return (DialogRoomNameplateBinding)bind(component, view, R.layout.dialog_room_nameplate);
  }
}
