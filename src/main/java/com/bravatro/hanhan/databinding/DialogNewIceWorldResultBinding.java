/*
 * Holds final references to the sixteen views of R.layout.dialog_new_ice_world_result, each
 * assigned once in the constructor, and offers static factories for obtaining an instance. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Both bind
 * overloads wrap a view that already holds that inflated layout. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), so callers normally use the shorter
 * forms. The concrete subclass builds the constructor arguments from the inflated view tree, so
 * the fields are never null once construction finishes.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogNewIceWorldResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView againIv;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final Guideline btnBLine;

  @NonNull
  public final Guideline btnTLine;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView confirmIv;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final ConstraintLayout parentCon;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final Guideline rcvBLine;

  @NonNull
  public final Guideline rcvELine;

  @NonNull
  public final Guideline rcvSLine;

  @NonNull
  public final Guideline rcvTLine;

  @NonNull
  public final AppCompatImageView titleIv;

  @NonNull
  public final Guideline titleTLine;

  @NonNull
  public final Guideline topLine;

  /**
   * Parameters follow the fields in alphabetical order, not layout order. Each view must be passed
   * in exactly this position: most are Guidelines or image views of the same type, so a swap would
   * still compile and silently bind the wrong view.
   */
  public DialogNewIceWorldResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView againIv, AppCompatImageView bgIv, Guideline btnBLine, Guideline btnTLine,
      AppCompatImageView closeIv, AppCompatTextView confirmIv, Guideline midLine,
      ConstraintLayout parentCon, RecyclerView rcv, Guideline rcvBLine, Guideline rcvELine,
      Guideline rcvSLine, Guideline rcvTLine, AppCompatImageView titleIv, Guideline titleTLine,
      Guideline topLine) {
    // _localFieldCount sizes the superclass's table of watched observables; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.againIv = againIv;
    this.bgIv = bgIv;
    this.btnBLine = btnBLine;
    this.btnTLine = btnTLine;
    this.closeIv = closeIv;
    this.confirmIv = confirmIv;
    this.midLine = midLine;
    this.parentCon = parentCon;
    this.rcv = rcv;
    this.rcvBLine = rcvBLine;
    this.rcvELine = rcvELine;
    this.rcvSLine = rcvSLine;
    this.rcvTLine = rcvTLine;
    this.titleIv = titleIv;
    this.titleTLine = titleTLine;
    this.topLine = topLine;
  }

  @NonNull
  public static DialogNewIceWorldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent at once. When a parent is
    // given, it is also used to build the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewIceWorldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is handed through unchanged. The cast to this type is chosen by the
    // generic type argument, not checked here.
    return ViewDataBinding.<DialogNewIceWorldResultBinding>inflateInternal(inflater, R.layout.dialog_new_ice_world_result, parent, attachToParent, component);
  }

  @NonNull
  public static DialogNewIceWorldResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewIceWorldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is inflated detached, so layout attributes on
    // the root have no parent to resolve against.
    return ViewDataBinding.<DialogNewIceWorldResultBinding>inflateInternal(inflater, R.layout.dialog_new_ice_world_result, null, false, component);
  }

  public static DialogNewIceWorldResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewIceWorldResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from dialog_new_ice_world_result, since the returned binding
    // is cast to this type.
    return (DialogNewIceWorldResultBinding)bind(component, view, R.layout.dialog_new_ice_world_result);
  }
}
