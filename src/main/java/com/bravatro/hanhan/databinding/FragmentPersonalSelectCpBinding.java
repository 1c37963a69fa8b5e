/*
 * Declares the binding for the fragment_personal_select_cp layout, holding its root
 * RelativeLayout, a RecyclerView and a TitleBar, and offers static factories that inflate or bind
 * that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and uses DataBindingUtil's default component when the caller passes none. The concrete subclass
 * maps the views and hands them to the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class FragmentPersonalSelectCpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mRlRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view references
   * are final and set only here.
   */
  public FragmentPersonalSelectCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mRlRoot, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRlRoot = mRlRoot;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent and attachToParent false, the parent still supplies layout params, but the new
    // view is not added to it.
    return ViewDataBinding.<FragmentPersonalSelectCpBinding>inflateInternal(inflater, R.layout.fragment_personal_select_cp, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalSelectCpBinding>inflateInternal(inflater, R.layout.fragment_personal_select_cp, null, false, component);
  }

  public static FragmentPersonalSelectCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalSelectCpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_personal_select_cp layout; the result is cast to
    // this type.
    return (FragmentPersonalSelectCpBinding)bind(component, view, R.layout.fragment_personal_select_cp);
  }
}
