/*
 * Declares the binding for the item_shield_dynamic layout: one view reference, tvRemoveShield, and
 * one bindable ShieldDynamicBean variable. The static inflate and bind factories build an instance
 * either by inflating the layout or by wrapping a view that is already inflated. Each overload
 * without a component fills in DataBindingUtil's default component and delegates to the matching
 * deprecated overload. The concrete subclass passes the mapped view in through the constructor and
 * implements setShieldDynamic, which stores the bean and schedules a rebind.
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
import com.bravatro.xchat_android_core.user.bean.ShieldDynamicBean;

/**
 * Holds the id'd views of R.layout.item_shield_dynamic and its variables.
 */
public abstract class ItemShieldDynamicBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view tree and final afterward.
   */
  @NonNull
  public final TextView tvRemoveShield;

  /**
   * Written by the subclass setter and read by getShieldDynamic; it stays null until a bean is
   * set.
   */
  @Bindable
  protected ShieldDynamicBean mShieldDynamic;

  protected ItemShieldDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRemoveShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemoveShield = tvRemoveShield;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setShieldDynamic(@Nullable ShieldDynamicBean shieldDynamic);

  @Nullable
  public ShieldDynamicBean getShieldDynamic() {
    return mShieldDynamic;
  }

  @NonNull
  public static ItemShieldDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShieldDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library; with attachToRoot false, root only supplies layout params and
    // the view is not added to it.
    return ViewDataBinding.<ItemShieldDynamicBinding>inflateInternal(inflater, R.layout.item_shield_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShieldDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShieldDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemShieldDynamicBinding>inflateInternal(inflater, R.layout.item_shield_dynamic, null, false, component);
  }

  public static ItemShieldDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShieldDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_shield_dynamic instead of inflating a new one; the
    // result is cast to this type.
    return (ItemShieldDynamicBinding)bind(component, view, R.layout.item_shield_dynamic);
  }
}
