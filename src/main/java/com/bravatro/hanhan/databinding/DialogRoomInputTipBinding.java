/*
 * Abstract data-binding holder for the dialog_room_input_tip layout, exposing its
 * CustomRatioConstraintLayout root, a background image, two text views and a SuperTextView. It
 * declares no bindable variables, so the only thing it does is store views. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * and the two-argument forms fill in DataBindingUtil's default component. The concrete subclass
 * decides which inflated view goes into each field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout;

public abstract class DialogRoomInputTipBinding extends ViewDataBinding {
  @NonNull
  public final CustomRatioConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final SuperTextView tvOpen;

  /**
   * Only stores the views; the subclass chooses which entry of the mapped bindings array goes into
   * each parameter.
   */
  public DialogRoomInputTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRatioConstraintLayout clRoot, AppCompatImageView ivBg, TextView tv1, TextView tv2,
      SuperTextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static DialogRoomInputTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomInputTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomInputTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built; the result is cast to this abstract type.
    return ViewDataBinding.<DialogRoomInputTipBinding>inflateInternal(inflater, R.layout.dialog_room_input_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRoomInputTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomInputTipBinding>inflateInternal(inflater, R.layout.dialog_room_input_tip, null, false, component);
  }

  public static DialogRoomInputTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomInputTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_room_input_tip.
    return (DialogRoomInputTipBinding)bind(component, view, R.layout.dialog_room_input_tip);
  }
}
