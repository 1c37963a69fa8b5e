/*
 * Gives typed access to the title bar and commit button of the activity_proxy_charge layout, and
 * holds a bindable ProxyChargeVm for the layout to read. Each static inflate overload passes this
 * layout's resource id to ViewDataBinding.inflateInternal, and each bind overload passes it to the
 * library's bind. Both use the default component when none is supplied.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.wallet.model.ProxyChargeVm;

public abstract class ActivityProxyChargeBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  public ProxyChargeVm mViewModel;

  /**
   * Stores the two located views; mViewModel is left unset here.
   */
  public ActivityProxyChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static ActivityProxyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProxyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters to the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<ActivityProxyChargeBinding>inflateInternal(inflater, R.layout.activity_proxy_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProxyChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and yields a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProxyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the view without a parent.
    return ViewDataBinding.<ActivityProxyChargeBinding>inflateInternal(inflater, R.layout.activity_proxy_charge, null, false, component);
  }

  public static ActivityProxyChargeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProxyChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result for this layout id is cast to this type.
    return (ActivityProxyChargeBinding)bind(component, view, R.layout.activity_proxy_charge);
  }
}
