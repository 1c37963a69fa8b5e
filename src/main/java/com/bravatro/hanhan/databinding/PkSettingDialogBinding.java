/*
 * Gives typed access to the seven views of the pk_setting_dialog layout through data binding: a
 * back image, the root container, a row layout with a divider view, a title and two switches. The
 * class is abstract, and every inflate and bind overload hands the layout id to ViewDataBinding,
 * which builds the concrete subclass and passes the found views into the constructor. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated forms.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class PkSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout layoutThis;

  @NonNull
  public final View lineThis;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchCompat unAcceptInvite;

  @NonNull
  public final SwitchCompat unAcceptThis;

  public PkSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView back, ConstraintLayout container, LinearLayout layoutThis, View lineThis,
                                TextView title, SwitchCompat unAcceptInvite, SwitchCompat unAcceptThis) {
    // Passes the root and the count of observed local fields to ViewDataBinding before the view
    // references are stored; the fields are final, so they are set once here and keep these views
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.layoutThis = layoutThis;
    this.lineThis = lineThis;
    this.title = title;
    this.unAcceptInvite = unAcceptInvite;
    this.unAcceptThis = unAcceptThis;
  }

  @NonNull
  public static PkSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PkSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pk_setting_dialog into root, attaching it only when attachToRoot is
    // true, and returns the binding that data binding created for that tree.
    return ViewDataBinding.<PkSettingDialogBinding>inflateInternal(inflater, R.layout.pk_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PkSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PkSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree gets no parent and no layout params
    // from one; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<PkSettingDialogBinding>inflateInternal(inflater, R.layout.pk_setting_dialog, null, false, component);
  }

  public static PkSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a pk_setting_dialog layout, since the binding returned for it is
    // cast to this type.
    return (PkSettingDialogBinding)bind(component, view, R.layout.pk_setting_dialog);
  }
}
