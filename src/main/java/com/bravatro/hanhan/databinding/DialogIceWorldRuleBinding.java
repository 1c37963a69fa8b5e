/*
 * Exposes typed, final references to the views of the dialog_ice_world_rule layout, plus static
 * factories to inflate that layout or attach to an existing view from it. Overloads without a
 * component pass DataBindingUtil's default component on to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID, which produce the
 * concrete binding that supplies the views to the constructor. No bindable variables are declared,
 * so this class gives access to views only.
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

import com.bravatro.hanhan.R;

public abstract class DialogIceWorldRuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgIv;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final View closeIv;

  @NonNull
  public final Guideline mainTLine;

  @NonNull
  public final ConstraintLayout parentCon;

  @NonNull
  public final Guideline rcvBLine;

  @NonNull
  public final Guideline rcvELine;

  @NonNull
  public final Guideline rcvSLine;

  @NonNull
  public final Guideline rcvTLine;

  @NonNull
  public final AppCompatImageView ruleIv;

  @NonNull
  public final Guideline textTLine;

  @NonNull
  public final AppCompatImageView titleIv;

  @NonNull
  public final Guideline titleTLine;

  /**
   * The views arrive already looked up and in alphabetical field order; _localFieldCount is the
   * observable-field count for the base class, and DialogIceWorldRuleBindingImpl passes 0.
   */
  public DialogIceWorldRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgIv, View closeIv, Guideline mainTLine, ConstraintLayout parentCon,
      Guideline rcvBLine, Guideline rcvELine, Guideline rcvSLine, Guideline rcvTLine,
      AppCompatImageView ruleIv, Guideline textTLine, AppCompatImageView titleIv,
      Guideline titleTLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.closeIv = closeIv;
    this.mainTLine = mainTLine;
    this.parentCon = parentCon;
    this.rcvBLine = rcvBLine;
    this.rcvELine = rcvELine;
    this.rcvSLine = rcvSLine;
    this.rcvTLine = rcvTLine;
    this.ruleIv = ruleIv;
    this.textTLine = textTLine;
    this.titleIv = titleIv;
    this.titleTLine = titleTLine;
  }

  @NonNull
  public static DialogIceWorldRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params for the inflated view; attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIceWorldRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIceWorldRuleBinding>inflateInternal(inflater, R.layout.dialog_ice_world_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIceWorldRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIceWorldRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place getRoot() in a hierarchy
    // itself.
    return ViewDataBinding.<DialogIceWorldRuleBinding>inflateInternal(inflater, R.layout.dialog_ice_world_rule, null, false, component);
  }

  public static DialogIceWorldRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIceWorldRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on dialog_ice_world_rule resolving to a subclass of this type.
    return (DialogIceWorldRuleBinding)bind(component, view, R.layout.dialog_ice_world_rule);
  }
}
