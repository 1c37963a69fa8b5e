/*
 * Declares the views of the fragment_blind_list layout: a recycler list, a refresh container, a
 * StatusLayout, the tvPoint and tvState labels and a vBg view. It pairs them with two observable
 * inputs, an Integer status and a String credit value. Subclasses implement the two setters and
 * turn the values into the labels' text and color. The static inflate and bind overloads all
 * resolve to fragment_blind_list, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.StatusLayout;

public abstract class FragmentBlindListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vBg;

  /**
   * The held ObservableField itself, not only its current value, is bound, so later set() calls on
   * it update the views without calling setStatus again.
   */
  @Bindable
  public ObservableField<Integer> mStatus;

  /**
   * Observed the same way as mStatus; its value is shown after a fixed label.
   */
  @Bindable
  public ObservableField<String> mCreditValue;

  public FragmentBlindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      StatusLayout statusLayout, TextView tvPoint, TextView tvState, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusLayout = statusLayout;
    this.tvPoint = tvPoint;
    this.tvState = tvState;
    this.vBg = vBg;
  }

  /**
   * Implementations register the field for change notifications, so passing null also stops
   * observing the previous field.
   */
  public abstract void setStatus(@Nullable ObservableField<Integer> status);
  @Nullable
  public ObservableField<Integer> getStatus() { return mStatus; }

  public abstract void setCreditValue(@Nullable ObservableField<String> creditValue);
  @Nullable
  public ObservableField<String> getCreditValue() { return mCreditValue; }

  @NonNull
  public static FragmentBlindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlindListBinding>inflateInternal(inflater, R.layout.fragment_blind_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds the root view to a parent.
    return ViewDataBinding.<FragmentBlindListBinding>inflateInternal(inflater, R.layout.fragment_blind_list, null, false, component);
  }

  public static FragmentBlindListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlindListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_blind_list and returns the binding
    // registered for it.
    return (FragmentBlindListBinding)bind(component, view, R.layout.fragment_blind_list);
  }
}
