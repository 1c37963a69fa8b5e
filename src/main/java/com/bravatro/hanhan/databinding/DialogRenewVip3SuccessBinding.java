/*
 * Exposes three TextViews of dialog_renew_vip3_success as final fields and provides the static
 * factories for that layout. The inflate overloads differ only in parent, attach flag and
 * component and all end in inflateInternal with R.layout.dialog_renew_vip3_success; the bind
 * overloads wrap a view already inflated from it. The subclass finds the three views and passes
 * them in declared order.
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

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_renew_vip3_success.
 */
public abstract class DialogRenewVip3SuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * All three parameters share one type, so a swap in the subclass's super call would compile and
   * silently attach text to the wrong view.
   */
  protected DialogRenewVip3SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv1, TextView tv3, TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @NonNull
  public static DialogRenewVip3SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenewVip3SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding inflated from R.layout.dialog_renew_vip3_success, cast to this
    // type.
    return ViewDataBinding.<DialogRenewVip3SuccessBinding>inflateInternal(inflater, R.layout.dialog_renew_vip3_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenewVip3SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenewVip3SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout params from a container apply and the view stays detached.
    return ViewDataBinding.<DialogRenewVip3SuccessBinding>inflateInternal(inflater, R.layout.dialog_renew_vip3_success, null, false, component);
  }

  public static DialogRenewVip3SuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenewVip3SuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of this layout.
    return (DialogRenewVip3SuccessBinding)bind(component, view, R.layout.dialog_renew_vip3_success);
  }
}
