/*
 * Abstract data binding for a workbench dialog that shows a player. It holds a circular avatar
 * image, a nickname view, a tips view, and cancel and OK text views. Its inflate and bind
 * factories accept an optional binding component, using DataBindingUtil's default when none is
 * given, and hand the layout id to ViewDataBinding, which selects the concrete subclass.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class DialogWorkbenchBlindPlayerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTips;

  /**
   * The five views come from the subclass's scan of the inflated tree; the fields are final, so
   * they cannot be swapped later.
   */
  public DialogWorkbenchBlindPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, TextView tvDialogCancel, TextView tvDialogOk,
      TextView tvNick, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogOk = tvDialogOk;
    this.tvNick = tvNick;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogWorkbenchBlindPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWorkbenchBlindPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The dialog layout is inflated with root as the parent, attached when attachToRoot is true,
    // and wrapped in its registered binding.
    return ViewDataBinding.<DialogWorkbenchBlindPlayerBinding>inflateInternal(inflater, R.layout.dialog_workbench_blind_player, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkbenchBlindPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWorkbenchBlindPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<DialogWorkbenchBlindPlayerBinding>inflateInternal(inflater, R.layout.dialog_workbench_blind_player, null, false, component);
  }

  public static DialogWorkbenchBlindPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkbenchBlindPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper builds the binding over an existing view for the player layout id; the view must
    // come from that layout for the cast to hold.
    return (DialogWorkbenchBlindPlayerBinding)bind(component, view, R.layout.dialog_workbench_blind_player);
  }
}
