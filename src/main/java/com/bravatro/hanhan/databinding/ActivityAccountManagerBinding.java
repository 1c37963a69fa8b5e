/*
 * Abstract binding for R.layout.activity_account_manager that exposes its SwipeRecyclerView and
 * TitleBar as final fields and offers static factories. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call inflateInternal
 * with this layout. bind wraps a view that was already inflated from the layout.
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
import com.bravatro.hanhan.base.TitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the id'd views of R.layout.activity_account_manager.
 */
public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView rvAccountList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is the number of observed local fields; ActivityAccountManagerBindingImpl
   * passes 0.
   */
  protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRecyclerView rvAccountList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccountList = rvAccountList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument call with the default component. root supplies the layout params
    // and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes from the XML are not
    // applied.
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, component);
  }

  public static ActivityAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view.
    return (ActivityAccountManagerBinding)bind(component, view, R.layout.activity_account_manager);
  }
}
