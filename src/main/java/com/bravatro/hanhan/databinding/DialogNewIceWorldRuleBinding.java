/*
 * Keeps typed references to the twelve views of R.layout.dialog_new_ice_world_rule, assigned once
 * in the constructor. Static factories wrap ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms that take one. The concrete subclass collects the views from
 * the inflated tree and passes them to the constructor.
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

public abstract class DialogNewIceWorldRuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgIv;

  /**
   * Unlike the image fields, this field is typed as a plain View, so only View methods are
   * reachable without a cast.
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
   * Arguments are taken in alphabetical field order: bgIv first, titleTLine last. A caller passing
   * views in layout order would mix up same-typed Guidelines without any compile error.
   */
  public DialogNewIceWorldRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgIv, View closeIv, Guideline mainTLine, ConstraintLayout parentCon,
      Guideline rcvBLine, Guideline rcvELine, Guideline rcvSLine, Guideline rcvTLine,
      AppCompatImageView ruleIv, Guideline textTLine, AppCompatImageView titleIv,
      Guideline titleTLine) {
    // _localFieldCount sets how many observables the base class watches; the subclass passes 0.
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
  public static DialogNewIceWorldRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the inflated root. attachToParent decides
    // whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewIceWorldRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path for this type ends here with the rule layout id, so changing the layout
    // resource means changing only this call and its null-parent twin.
    return ViewDataBinding.<DialogNewIceWorldRuleBinding>inflateInternal(inflater, R.layout.dialog_new_ice_world_rule, parent, attachToParent, component);
  }

  @NonNull
  public static DialogNewIceWorldRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewIceWorldRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root wherever it
    // is shown.
    return ViewDataBinding.<DialogNewIceWorldRuleBinding>inflateInternal(inflater, R.layout.dialog_new_ice_world_rule, null, false, component);
  }

  public static DialogNewIceWorldRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewIceWorldRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of the rule layout, because the result is cast to this
    // binding type.
    return (DialogNewIceWorldRuleBinding)bind(component, view, R.layout.dialog_new_ice_world_rule);
  }
}
