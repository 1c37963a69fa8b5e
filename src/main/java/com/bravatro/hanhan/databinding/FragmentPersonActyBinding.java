/*
 * Declares the fields of the fragment_person_acty binding: one RecyclerView and a bindable
 * BaseListViewModel. Its static inflate and bind overloads fill in the default
 * DataBindingComponent when none is given. They then let ViewDataBinding build the concrete
 * binding for R.layout.fragment_person_acty, which stores the looked-up view through the
 * constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentPersonActyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setViewModel or setVariable(BR.viewModel, ...) is called.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  public FragmentPersonActyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPersonActyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonActyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonActyBinding>inflateInternal(inflater, R.layout.fragment_person_acty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonActyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonActyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentPersonActyBinding>inflateInternal(inflater, R.layout.fragment_person_acty, null, false, component);
  }

  public static FragmentPersonActyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonActyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding back to this type.
    return (FragmentPersonActyBinding)bind(component, view, R.layout.fragment_person_acty);
  }
}
