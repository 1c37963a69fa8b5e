/*
 * Declares the abstract binding for the include_fm_pk_newuser layout. Static inflate and bind
 * overloads build the concrete binding, and the class holds the view model and PK gift click
 * handler as bindable fields that subclasses fill through the abstract setters.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.fmpkroom.FmPkRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM;

public abstract class IncludeFmPkNewuserBinding extends ViewDataBinding {
  @NonNull
  public static IncludeFmPkNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFmPkNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFmPkNewuserBinding>inflateInternal(inflater, R.layout.include_fm_pk_newuser, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFmPkNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFmPkNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<IncludeFmPkNewuserBinding>inflateInternal(inflater, R.layout.include_fm_pk_newuser, null, false, component);
  }

  public static IncludeFmPkNewuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFmPkNewuserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root view inflated from include_fm_pk_newuser instead of inflating a new
    // one.
    return (IncludeFmPkNewuserBinding)bind(component, view, R.layout.include_fm_pk_newuser);
  }

  public abstract void setViewModel(@Nullable FmSpecialGiftVM viewModel);
  @Nullable
  public FmSpecialGiftVM getViewModel() { return mViewModel; }

  public abstract void setClick(@Nullable FmPkRoomFragment.FmPkGiftClick click);
  @Nullable
  public FmPkRoomFragment.FmPkGiftClick getClick() { return mClick; }

  public IncludeFmPkNewuserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Getters return these fields directly; only the subclass setters also notify observers and
   * request a rebind, so assigning a field directly updates no view.
   */
  @Bindable
  public FmSpecialGiftVM mViewModel;

  @Bindable
  public FmPkRoomFragment.FmPkGiftClick mClick;
}
