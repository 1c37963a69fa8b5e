/*
 * Declares the data-binding holder for the item_find_adv layout, with a bindable VMFindAdv view
 * model. Its static factories either inflate the layout or bind an existing view. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_find_adv, using
 * DataBindingUtil.getDefaultComponent when no component is given. The result is cast to this type.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.home.viewmodel.VMFindAdv;

public abstract class ItemFindAdvBinding extends ViewDataBinding {
  @Bindable
  public VMFindAdv mViewmodel;

  public ItemFindAdvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFindAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindAdvBinding>inflateInternal(inflater, R.layout.item_find_adv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is never attached.
    return ViewDataBinding.<ItemFindAdvBinding>inflateInternal(inflater, R.layout.item_find_adv, null, false, component);
  }

  public static ItemFindAdvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindAdvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFindAdvBinding)bind(component, view, R.layout.item_find_adv);
  }
}
