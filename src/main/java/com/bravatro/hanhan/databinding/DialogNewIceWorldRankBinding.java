/*
 * Exposes the views of the rank dialog layout as typed fields and offers ways to obtain such a
 * binding. The inflate overloads without a component fill in the default component and delegate to
 * the component overloads. Those call inflateInternal with layout dialog_new_ice_world_rank,
 * optionally attaching the result to a parent. The bind overloads wrap an existing view of that
 * layout instead of inflating it.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogNewIceWorldRankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatImageView closeIv;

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
   * Receives each view already located by the concrete subclass and stores it once. The fields are
   * final and marked non-null.
   */
  public DialogNewIceWorldRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgIv, AppCompatImageView closeIv, ConstraintLayout parentCon,
      RecyclerView rcv, Guideline rcvBLine, Guideline rcvELine, Guideline rcvSLine,
      Guideline rcvTLine, AppCompatImageView titleIv, Guideline titleTLine, Guideline topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.closeIv = closeIv;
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
  public static DialogNewIceWorldRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so behaviour matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewIceWorldRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding accepts. Passing attachToRoot true requires a
    // non-null root to attach to.
    return ViewDataBinding.<DialogNewIceWorldRankBinding>inflateInternal(inflater, R.layout.dialog_new_ice_world_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewIceWorldRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewIceWorldRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<DialogNewIceWorldRankBinding>inflateInternal(inflater, R.layout.dialog_new_ice_world_rank, null, false, component);
  }

  public static DialogNewIceWorldRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewIceWorldRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout, since the result is cast to this binding
    // type.
    return (DialogNewIceWorldRankBinding)bind(component, view, R.layout.dialog_new_ice_world_rank);
  }
}
