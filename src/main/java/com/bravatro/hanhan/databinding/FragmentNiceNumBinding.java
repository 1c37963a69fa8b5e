/*
 * Declares the abstract data binding for the fragment_nice_num layout, exposing two RecyclerViews
 * and a SmartRefreshLayout. Every static factory resolves to inflateInternal or bind with that
 * layout ID. The short overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public abstract class FragmentNiceNumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView tagRcv;

  /**
   * Views arrive already resolved, and the order here (rcv, refresh, tagRcv) is the order a
   * subclass must pass them in.
   */
  public FragmentNiceNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, SmartRefreshLayout refresh, RecyclerView tagRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.refresh = refresh;
    this.tagRcv = tagRcv;
  }

  @NonNull
  public static FragmentNiceNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNiceNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true and a non-null root the new view is added to
    // root.
    return ViewDataBinding.<FragmentNiceNumBinding>inflateInternal(inflater, R.layout.fragment_nice_num, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNiceNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNiceNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the view comes back detached.
    return ViewDataBinding.<FragmentNiceNumBinding>inflateInternal(inflater, R.layout.fragment_nice_num, null, false, component);
  }

  public static FragmentNiceNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNiceNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the result to this type.
    return (FragmentNiceNumBinding)bind(component, view, R.layout.fragment_nice_num);
  }
}
