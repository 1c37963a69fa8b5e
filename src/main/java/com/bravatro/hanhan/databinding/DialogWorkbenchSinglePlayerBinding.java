/*
 * Binds the dialog_workbench_single_player layout to typed references for its avatar image and two
 * text views, so callers never look views up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and every bind overload ends in
 * ViewDataBinding.bind with it. The instance that comes back is a concrete subclass that fills the
 * three fields from the inflated view tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so both routes behave the same.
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

public abstract class DialogWorkbenchSinglePlayerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvNick;

  /**
   * Takes the views in alphabetical field order, not layout order, so a subclass must pass its
   * mapped views in this same order or the fields get swapped views.
   */
  public DialogWorkbenchSinglePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, TextView tvDialogOk, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDialogOk = tvDialogOk;
    this.tvNick = tvNick;
  }

  @NonNull
  public static DialogWorkbenchSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that a binding-component factory, if one is set on
    // DataBindingUtil, is applied here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWorkbenchSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only attaches the inflated view to root when attachToRoot is true; with a null root the view
    // is inflated without parent layout parameters.
    return ViewDataBinding.<DialogWorkbenchSinglePlayerBinding>inflateInternal(inflater, R.layout.dialog_workbench_single_player, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkbenchSinglePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWorkbenchSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<DialogWorkbenchSinglePlayerBinding>inflateInternal(inflater, R.layout.dialog_workbench_single_player, null, false, component);
  }

  public static DialogWorkbenchSinglePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkbenchSinglePlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails if the view was not inflated from dialog_workbench_single_player, because the library
    // matches the view's layout tag before building the binding.
    return (DialogWorkbenchSinglePlayerBinding)bind(component, view, R.layout.dialog_workbench_single_player);
  }
}
