/*
 * Declares the list and apply-button views of the logout-apply layout, plus a click-listener
 * variable, and offers static ways to inflate the layout or bind an existing view. Every inflate
 * overload ends in inflateInternal with this layout's id. The forms without a component use the
 * default one. The concrete subclass supplies setClick and the work of applying the listener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.activity_logout_apply and its variables.
 */
public abstract class ActivityLogoutApplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvApply;

  /**
   * Written only through the subclass's setClick, which also marks it dirty; getClick returns it
   * as stored, and it is null until set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityLogoutApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvApply = tvApply;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutApplyBinding>inflateInternal(inflater, R.layout.activity_logout_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the root view itself.
    return ViewDataBinding.<ActivityLogoutApplyBinding>inflateInternal(inflater, R.layout.activity_logout_apply, null, false, component);
  }

  public static ActivityLogoutApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which resolves the binding for this view and layout id.
    return (ActivityLogoutApplyBinding)bind(component, view, R.layout.activity_logout_apply);
  }
}
