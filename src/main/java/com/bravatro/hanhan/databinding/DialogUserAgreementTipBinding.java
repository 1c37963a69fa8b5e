/*
 * Gives typed access to the tvTitle and tip texts and the tvCancel and tvOk views of the
 * dialog_user_agreement_tip layout, with static factories that inflate that layout or bind to a
 * view already inflated from it. tvCancel and tvOk are RTextView from the ruffian widget library
 * rather than plain TextView. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.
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

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public abstract class DialogUserAgreementTipBinding extends ViewDataBinding {

  @NonNull
  public final TextView tip;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in sorted name order, not layout order; DialogUserAgreementTipBindingImpl
   * supplies them from slots 2, 3, 4 and 1 of its bindings array.
   */
  public DialogUserAgreementTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tip, RTextView tvCancel, RTextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with a null root, attachToRoot has no effect on inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserAgreementTipBinding>inflateInternal(inflater, R.layout.dialog_user_agreement_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached from any hierarchy.
    return ViewDataBinding.<DialogUserAgreementTipBinding>inflateInternal(inflater, R.layout.dialog_user_agreement_tip, null, false, component);
  }

  public static DialogUserAgreementTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAgreementTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for dialog_user_agreement_tip to this type.
    return (DialogUserAgreementTipBinding)bind(component, view, R.layout.dialog_user_agreement_tip);
  }
}
