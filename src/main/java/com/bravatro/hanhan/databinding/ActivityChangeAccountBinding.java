/*
 * Exposes the logout container and the swipeable account list of activity_change_account as final
 * fields. Static factories inflate the layout or attach to a view that is already inflated. The
 * overloads without a component use DataBindingUtil's default one and forward to the forms that
 * hand the layout id to ViewDataBinding. There are no bindable variables, so callers wire up the
 * list and the logout container directly.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the id'd views of R.layout.activity_change_account.
 */
public abstract class ActivityChangeAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final SwipeRecyclerView rvAccountList;

  /**
   * Receives the two views from the mapped bindings array and stores them once; the final fields
   * are never reassigned.
   */
  protected ActivityChangeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLogout, SwipeRecyclerView rvAccountList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogout = clLogout;
    this.rvAccountList = rvAccountList;
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, null, false, component);
  }

  public static ActivityChangeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_change_account, because the result is cast to this
    // type.
    return (ActivityChangeAccountBinding)bind(component, view, R.layout.activity_change_account);
  }
}
