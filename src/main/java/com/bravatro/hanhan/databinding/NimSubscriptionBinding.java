/*
 * Declares the binding holder for the subscription list screen: an empty-state container and
 * image, a hint text, a list with its refresh wrapper, and a nullable Boolean isEmpty variable
 * that the subclass turns into view state. Every static inflate and bind method routes to
 * ViewDataBinding with the nim_subscription layout. They use the default binding component unless
 * one is passed.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public abstract class NimSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyBg;

  @NonNull
  public final ImageView emptyBg1;

  @NonNull
  public final TextView messageListEmptyHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRecentContacts;

  /**
   * Holds the last value given to setIsEmpty. null is allowed and getIsEmpty returns it as is.
   */
  @Bindable
  public Boolean mIsEmpty;

  public NimSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyBg, ImageView emptyBg1, TextView messageListEmptyHint,
      RecyclerView recyclerView, SmartRefreshLayout swipeRecentContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBg = emptyBg;
    this.emptyBg1 = emptyBg1;
    this.messageListEmptyHint = messageListEmptyHint;
    this.recyclerView = recyclerView;
    this.swipeRecentContacts = swipeRecentContacts;
  }

  /**
   * Implementations store the value and schedule a rebind that updates the empty-state views.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);
  @Nullable
  public Boolean getIsEmpty() { return mIsEmpty; }

  @NonNull
  public static NimSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates nim_subscription, attaching it to parent only when attachToParent is true, and
    // returns the binding made for its root.
    return ViewDataBinding.<NimSubscriptionBinding>inflateInternal(inflater, R.layout.nim_subscription, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static NimSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NimSubscriptionBinding>inflateInternal(inflater, R.layout.nim_subscription, null, false, component);
  }

  public static NimSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree. The cast assumes the view came from nim_subscription.
    return (NimSubscriptionBinding)bind(component, view, R.layout.nim_subscription);
  }
}
