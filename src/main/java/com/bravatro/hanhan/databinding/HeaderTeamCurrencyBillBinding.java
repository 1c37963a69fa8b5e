/*
 * Gives typed access to the header_team_currency_bill layout, which has no id'd child views and no
 * variables, so the class only supplies factory methods. The inflate overloads build a new view
 * tree from the layout, and the bind overloads wrap a view that was already inflated from it. The
 * shorter overloads add the default binding component and forward to the overloads that take an
 * explicit component, which call the ViewDataBinding helpers with this layout's id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.header_team_currency_bill.
 */
public abstract class HeaderTeamCurrencyBillBinding extends ViewDataBinding {
  /**
   * Subclasses pass the binding component, the root view and their count of observed fields
   * straight to ViewDataBinding, with no views of their own to store.
   */
  protected HeaderTeamCurrencyBillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderTeamCurrencyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTeamCurrencyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree is
    // not added to it.
    return ViewDataBinding.<HeaderTeamCurrencyBillBinding>inflateInternal(inflater, R.layout.header_team_currency_bill, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTeamCurrencyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTeamCurrencyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<HeaderTeamCurrencyBillBinding>inflateInternal(inflater, R.layout.header_team_currency_bill, null, false, component);
  }

  public static HeaderTeamCurrencyBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTeamCurrencyBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from header_team_currency_bill, because the helper is told to
    // look up that layout id.
    return (HeaderTeamCurrencyBillBinding)bind(component, view, R.layout.header_team_currency_bill);
  }
}
