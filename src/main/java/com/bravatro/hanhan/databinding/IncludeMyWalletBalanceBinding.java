/*
 * Gives typed access to three TextViews in the include_my_wallet_balance layout: tvExchange,
 * tvWalletBlackNum and tvWalletSliverNum. A concrete subclass supplies them through the protected
 * constructor, and the static inflate and bind overloads create or wrap the view tree through
 * ViewDataBinding using this layout's id. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * Holds the id'd views of R.layout.include_my_wallet_balance.
 */
public abstract class IncludeMyWalletBalanceBinding extends ViewDataBinding {
  /**
   * All three TextViews are final and non-null, so they are set once in the constructor and can be
   * used without checks.
   */
  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvWalletBlackNum;

  @NonNull
  public final TextView tvWalletSliverNum;

  /**
   * The views are assigned in parameter order. Because all three have the same type, a subclass
   * that passes them in the wrong order would compile but fill the wrong fields.
   */
  protected IncludeMyWalletBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvExchange, TextView tvWalletBlackNum, TextView tvWalletSliverNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExchange = tvExchange;
    this.tvWalletBlackNum = tvWalletBlackNum;
    this.tvWalletSliverNum = tvWalletSliverNum;
  }

  @NonNull
  public static IncludeMyWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<IncludeMyWalletBalanceBinding>inflateInternal(inflater, R.layout.include_my_wallet_balance, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMyWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, and the overload it calls inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMyWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that the caller must add to a container.
    return ViewDataBinding.<IncludeMyWalletBalanceBinding>inflateInternal(inflater, R.layout.include_my_wallet_balance, null, false, component);
  }

  public static IncludeMyWalletBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyWalletBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_my_wallet_balance.
    return (IncludeMyWalletBalanceBinding)bind(component, view, R.layout.include_my_wallet_balance);
  }
}
