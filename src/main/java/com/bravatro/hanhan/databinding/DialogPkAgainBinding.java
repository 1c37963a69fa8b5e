/*
 * Exposes the seven views of the dialog_pk_again layout: a root ConstraintLayout held as rootView,
 * the LinearLayout cvDialog, a message text, cancel and ok texts, a close icon and the FrameLayout
 * llPicker. Callers create it through the static inflate or bind methods. The overloads without a
 * component use the default binding component and pass the call on to the matching component
 * overload.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogPkAgainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout cvDialog;

  @NonNull
  public final FrameLayout llPicker;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Views arrive in alphabetical order of field name, not in the order they sit in the layout; a
   * subclass must pass them in exactly this order or the fields will hold the wrong views.
   */
  public DialogPkAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, ImageView close, LinearLayout cvDialog,
      FrameLayout llPicker, TextView message, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.close = close;
    this.cvDialog = cvDialog;
    this.llPicker = llPicker;
    this.message = message;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogPkAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_pk_again under root, and attaches the result only if attachToRoot is true.
    return ViewDataBinding.<DialogPkAgainBinding>inflateInternal(inflater, R.layout.dialog_pk_again, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means root-level layout parameters in the XML are not applied, and the view
    // comes back unattached.
    return ViewDataBinding.<DialogPkAgainBinding>inflateInternal(inflater, R.layout.dialog_pk_again, null, false, component);
  }

  public static DialogPkAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_pk_again; the cast narrows the base-class result
    // to this layout's type.
    return (DialogPkAgainBinding)bind(component, view, R.layout.dialog_pk_again);
  }
}
