/*
 * Exposes the single id'd view of the fragment_order_risk_tip layout, the tvDialogOk TextView, as
 * a final field. It also offers static factories that inflate the layout or attach to an existing
 * root of it. All of them end in a ViewDataBinding helper keyed by
 * R.layout.fragment_order_risk_tip, which returns a subclass instance with the field set.
 * Overloads without a component fall back to DataBindingUtil's default component.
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
 * Holds the id'd views of R.layout.fragment_order_risk_tip.
 */
public abstract class FragmentOrderRiskTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogOk;

  /**
   * The view is passed in by the concrete binding from slot 1 of its mapped array and is fixed
   * once stored.
   */
  protected FragmentOrderRiskTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogOk = tvDialogOk;
  }

  @NonNull
  public static FragmentOrderRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this overload shares the four-argument inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id means only a fragment_order_risk_tip binding can come back; parent
    // handling is forwarded as given.
    return ViewDataBinding.<FragmentOrderRiskTipBinding>inflateInternal(inflater, R.layout.fragment_order_risk_tip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller must add the root view themselves.
    return ViewDataBinding.<FragmentOrderRiskTipBinding>inflateInternal(inflater, R.layout.fragment_order_risk_tip, null, false, component);
  }

  public static FragmentOrderRiskTipBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderRiskTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a risk tip layout, because the lookup is keyed
    // by that id.
    return (FragmentOrderRiskTipBinding)bind(component, view, R.layout.fragment_order_risk_tip);
  }
}
