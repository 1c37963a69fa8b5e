/*
 * Abstract data binding that exposes seven views of R.layout.layout_common_tip_dialog as public
 * final fields, set once by the constructor a subclass calls. Callers obtain an instance only
 * through the static factories. The short inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind and return the result typed as this class.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Holds the id'd views of R.layout.layout_common_tip_dialog.
 */
public abstract class LayoutCommonTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mFlContent;

  @NonNull
  public final RTextView mGBCancel;

  @NonNull
  public final RTextView mGBSure;

  @NonNull
  public final RLinearLayout mLlBg;

  @NonNull
  public final LinearLayout mLlBtn;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The view arguments come in the same order as the fields; a subclass supplies them from its
   * mapped view array, and _localFieldCount is the number of observable fields it tracks.
   */
  protected LayoutCommonTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mFlContent, RTextView mGBCancel, RTextView mGBSure, RLinearLayout mLlBg, LinearLayout mLlBtn, TextView mTvContent, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFlContent = mFlContent;
    this.mGBCancel = mGBCancel;
    this.mGBSure = mGBSure;
    this.mLlBg = mLlBg;
    this.mLlBtn = mLlBtn;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static LayoutCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; when attachToRoot is true the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and binds it, so the returned object already holds
    // all seven views.
    return ViewDataBinding.<LayoutCommonTipDialogBinding>inflateInternal(inflater, R.layout.layout_common_tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonTipDialogBinding>inflateInternal(inflater, R.layout.layout_common_tip_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static LayoutCommonTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (LayoutCommonTipDialogBinding)bind(component, view, R.layout.layout_common_tip_dialog);
  }
}
