/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_order_record layout as final
 * fields and provides static factories that create this binding. The inflate overloads build a
 * fresh view tree, and the bind overloads attach to an existing one. Every route ends in a
 * ViewDataBinding helper keyed by R.layout.fragment_order_record, which returns a subclass
 * instance with both fields set. Overloads without a component fill in DataBindingUtil's default
 * component before delegating.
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

import com.bravatro.hanhan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the id'd views of R.layout.fragment_order_record.
 */
public abstract class FragmentOrderRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view with id smartRefreshLayout, which wraps the list and arrives from slot 2 in the
   * concrete binding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Arguments follow the concrete binding's slot order, recyclerView then smartRefreshLayout, and
   * are fixed once stored.
   */
  protected FragmentOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, keeping one inflation path for all inflate
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties the result to fragment_order_record; root and attachToRoot are
    // forwarded unchanged.
    return ViewDataBinding.<FragmentOrderRecordBinding>inflateInternal(inflater, R.layout.fragment_order_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must insert the returned root into a
    // hierarchy.
    return ViewDataBinding.<FragmentOrderRecordBinding>inflateInternal(inflater, R.layout.fragment_order_record, null, false, component);
  }

  public static FragmentOrderRecordBinding bind(@NonNull View view) {
    // Attaches to an already inflated tree; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by the record layout id, so view is expected to be that layout's root for the cast to
    // hold.
    return (FragmentOrderRecordBinding)bind(component, view, R.layout.fragment_order_record);
  }
}
