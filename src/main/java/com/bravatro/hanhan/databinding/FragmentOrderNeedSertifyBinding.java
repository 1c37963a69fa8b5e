/*
 * Exposes the three id'd TextViews of the fragment_order_need_sertify layout as final fields and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_order_need_sertify, and since this class is abstract, the object it returns is
 * a subclass that has filled btnCancel, btnOk and tvMessage. Overloads without a component pass
 * DataBindingUtil's default component, so both routes end the same way. Callers keep the returned
 * binding and reach the views through its fields rather than looking them up again.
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
 * Holds the id'd views of R.layout.fragment_order_need_sertify.
 */
public abstract class FragmentOrderNeedSertifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvMessage;

  /**
   * Subclasses pass in views already found in the inflated tree; because the fields are final, one
   * binding object always refers to the views of exactly one inflated layout.
   */
  protected FragmentOrderNeedSertifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnOk, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentOrderNeedSertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so both routes
    // share a single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderNeedSertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the helper can only produce a binding for
    // fragment_order_need_sertify; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<FragmentOrderNeedSertifyBinding>inflateInternal(inflater, R.layout.fragment_order_need_sertify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderNeedSertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderNeedSertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the returned root view is not attached anywhere and
    // must be added to a hierarchy by the caller.
    return ViewDataBinding.<FragmentOrderNeedSertifyBinding>inflateInternal(inflater, R.layout.fragment_order_need_sertify, null, false, component);
  }

  public static FragmentOrderNeedSertifyBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating a new one; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderNeedSertifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of a
    // fragment_order_need_sertify inflation for the cast to hold.
    return (FragmentOrderNeedSertifyBinding)bind(component, view, R.layout.fragment_order_need_sertify);
  }
}
