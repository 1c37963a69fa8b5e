/*
 * Exposes typed fields for the dialog_ice_world_rank layout: a nested ConstraintLayout, a
 * RecyclerView, three image views and six guidelines. Every inflate and bind overload resolves
 * through ViewDataBinding with R.layout.dialog_ice_world_rank and casts the result to this
 * abstract type. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class DialogIceWorldRankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * parentCon is a ConstraintLayout inside the root and is distinct from getRoot(), which returns
   * the outermost view.
   */
  @NonNull
  public final ConstraintLayout parentCon;

  @NonNull
  public final RecyclerView rcv;

  /**
   * The six Guideline fields draw nothing; they only anchor other views' constraints.
   */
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
   * _localFieldCount sizes the runtime's observable-field tracking. The view arguments come
   * already cast, in field order.
   */
  public DialogIceWorldRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogIceWorldRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIceWorldRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to parent when attachToParent is true, and
    // returns the binding for it.
    return ViewDataBinding.<DialogIceWorldRankBinding>inflateInternal(inflater, R.layout.dialog_ice_world_rank, parent, attachToParent, component);
  }

  @NonNull
  public static DialogIceWorldRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIceWorldRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogIceWorldRankBinding>inflateInternal(inflater, R.layout.dialog_ice_world_rank, null, false, component);
  }

  public static DialogIceWorldRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIceWorldRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_ice_world_rank.
    return (DialogIceWorldRankBinding)bind(component, view, R.layout.dialog_ice_world_rank);
  }
}
