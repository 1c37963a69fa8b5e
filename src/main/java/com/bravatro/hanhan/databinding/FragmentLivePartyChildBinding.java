/*
 * Exposes the two views of R.layout.fragment_live_party_child, a SmartRefreshLayout and a
 * RecyclerView, as final fields set only by the constructor. FragmentLivePartyChildBindingImpl
 * supplies them from its mapped slots, with the SmartRefreshLayout taken from slot 0, the root.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads reach ViewDataBinding.bind with it. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

@SuppressWarnings("deprecation")
public abstract class FragmentLivePartyChildBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout fresh;

  @NonNull
  public final RecyclerView rcv;

  /**
   * fresh comes before rcv; both are stored unchanged after the superclass has taken the root.
   */
  public FragmentLivePartyChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout fresh, RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fresh = fresh;
    this.rcv = rcv;
  }

  @NonNull
  public static FragmentLivePartyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivePartyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is also added to it.
    return ViewDataBinding.<FragmentLivePartyChildBinding>inflateInternal(inflater, R.layout.fragment_live_party_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePartyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivePartyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentLivePartyChildBinding>inflateInternal(inflater, R.layout.fragment_live_party_child, null, false, component);
  }

  public static FragmentLivePartyChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePartyChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass's ViewDataBinding result to this type.
    return (FragmentLivePartyChildBinding)bind(component, view, R.layout.fragment_live_party_child);
  }
}
