/*
 * Exposes the two views of view_network_display, an ImageView icon and a TextView number, as typed
 * fields on a ViewDataBinding. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps views that are already inflated. The overloads
 * lacking a component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass passes
 * the two views to the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class ViewNetworkDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView networkIconIv;

  @NonNull
  public final TextView networkNumTv;

  /**
   * Both views are stored as passed, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ViewNetworkDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView networkIconIv, TextView networkNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkIconIv = networkIconIv;
    this.networkNumTv = networkNumTv;
  }

  @NonNull
  public static ViewNetworkDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the views are added to parent, which must then be non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNetworkDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewNetworkDisplayBinding>inflateInternal(inflater, R.layout.view_network_display, parent, attachToParent, component);
  }

  @NonNull
  public static ViewNetworkDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNetworkDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and nothing attached.
    return ViewDataBinding.<ViewNetworkDisplayBinding>inflateInternal(inflater, R.layout.view_network_display, null, false, component);
  }

  public static ViewNetworkDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNetworkDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against R.layout.view_network_display; a view from another layout will
    // not cast to this type.
    return (ViewNetworkDisplayBinding)bind(component, view, R.layout.view_network_display);
  }
}
