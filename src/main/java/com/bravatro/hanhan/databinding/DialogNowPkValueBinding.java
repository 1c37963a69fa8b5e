/*
 * Holds the views of the dialog_now_pk_value layout and one bound variable, a BaseListViewModel.
 * The views are two radio buttons in a group, a refreshable list, a title and three images.
 * setViewModel is left to the concrete subclass, and getViewModel returns whatever is in
 * mViewModel. Creation goes through the inflate overloads or bind, which reach ViewDataBinding
 * with either the given component or DataBindingUtil's default one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class DialogNowPkValueBinding extends ViewDataBinding {
  @Bindable
  public BaseListViewModel mViewModel;

  @NonNull
  public final ImageView bgOfPic;

  @NonNull
  public final RadioButton otherRoomValue;

  @NonNull
  public final RadioButton ourRoomValue;

  @NonNull
  public final RecyclerView pkList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView whiteBg;

  @NonNull
  public final ImageView wings;

  /**
   * The nine views come in alphabetical order of their field names; the subclass passes them from
   * its mapped bindings array.
   */
  public DialogNowPkValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgOfPic, RadioButton otherRoomValue, RadioButton ourRoomValue, RecyclerView pkList,
      SmartRefreshLayout refresh, RadioGroup rg, TextView title, ImageView whiteBg,
      ImageView wings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOfPic = bgOfPic;
    this.otherRoomValue = otherRoomValue;
    this.ourRoomValue = ourRoomValue;
    this.pkList = pkList;
    this.refresh = refresh;
    this.rg = rg;
    this.title = title;
    this.whiteBg = whiteBg;
    this.wings = wings;
  }

  /**
   * Declared abstract here, so storing the value into mViewModel is up to the subclass.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
  /**
   * Returns null until a model has been stored.
   */
  @Nullable
  public BaseListViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static DialogNowPkValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNowPkValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.dialog_now_pk_value lets ViewDataBinding find the binding class for this
    // layout.
    return ViewDataBinding.<DialogNowPkValueBinding>inflateInternal(inflater, R.layout.dialog_now_pk_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNowPkValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNowPkValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNowPkValueBinding>inflateInternal(inflater, R.layout.dialog_now_pk_value, null, false, component);
  }

  public static DialogNowPkValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNowPkValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is dialog_now_pk_value.
    return (DialogNowPkValueBinding)bind(component, view, R.layout.dialog_now_pk_value);
  }
}
