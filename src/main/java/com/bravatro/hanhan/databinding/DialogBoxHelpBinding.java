/*
 * Declares the data-binding type for dialog_box_help, exposing sixteen child views: three
 * AppCompatImageView, one plain View, one ConstraintLayout, seven Guideline and four Space fields.
 * The inflate factories go through inflateInternal with R.layout.dialog_box_help, and bind wraps a
 * view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so the type carries
 * view references only.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogBoxHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgIv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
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
  public final Space scrollBottom;

  @NonNull
  public final Space scrollEnd;

  @NonNull
  public final Space scrollStart;

  @NonNull
  public final Space scrollTop;

  @NonNull
  public final Guideline textTLine;

  @NonNull
  public final AppCompatImageView titleIv;

  @NonNull
  public final Guideline titleTLine;

  /**
   * Parameters follow alphabetical field-name order, not layout order. Because several arguments
   * share a type, a subclass that swaps two of them still compiles; swapping rcvSLine and
   * rcvELine, for example, would bind the wrong Guideline.
   */
  public DialogBoxHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgIv, View closeIv, Guideline mainTLine, ConstraintLayout parentCon,
      Guideline rcvBLine, Guideline rcvELine, Guideline rcvSLine, Guideline rcvTLine,
      AppCompatImageView ruleIv, Space scrollBottom, Space scrollEnd, Space scrollStart,
      Space scrollTop, Guideline textTLine, AppCompatImageView titleIv, Guideline titleTLine) {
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
    this.scrollBottom = scrollBottom;
    this.scrollEnd = scrollEnd;
    this.scrollStart = scrollStart;
    this.scrollTop = scrollTop;
    this.textTLine = textTLine;
    this.titleIv = titleIv;
    this.titleTLine = titleTLine;
  }

  @NonNull
  public static DialogBoxHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates; this is the entry point that can attach the
    // result to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBoxHelpBinding>inflateInternal(inflater, R.layout.dialog_box_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches getRoot() where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means inflation takes no layout params from a parent and attaches nothing.
    return ViewDataBinding.<DialogBoxHelpBinding>inflateInternal(inflater, R.layout.dialog_box_help, null, false, component);
  }

  public static DialogBoxHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoxHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to create for view; the result is cast
    // to this abstract type.
    return (DialogBoxHelpBinding)bind(component, view, R.layout.dialog_box_help);
  }
}
