/*
 * Base binding type for user_college_search_dialog, exposing six views and a bindable list view
 * model. The static inflate and bind overloads fall back to the default binding component and
 * delegate to the data binding library. That library creates the concrete subclass and passes the
 * looked-up views into the constructor here. mViewModel is the only mutable state, and it is set
 * through the subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class UserCollegeSearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as BaseListViewModel. The subclass's setVariable casts whatever it receives to this
   * type, so an object of another type fails there with ClassCastException.
   */
  @Bindable
  public BaseListViewModel mViewModel;

  public UserCollegeSearchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SmartRefreshLayout refresh, RecyclerView rvList,
      TextView tvCancel, EditText tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserCollegeSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers without their own component get the one
    // registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCollegeSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserCollegeSearchDialogBinding>inflateInternal(inflater, R.layout.user_college_search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserCollegeSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCollegeSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params from a container are applied to the root.
    return ViewDataBinding.<UserCollegeSearchDialogBinding>inflateInternal(inflater, R.layout.user_college_search_dialog, null, false, component);
  }

  public static UserCollegeSearchDialogBinding bind(@NonNull View view) {
    // Same default-component fallback as inflate, used when the view tree already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCollegeSearchDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view comes from a layout other than user_college_search_dialog.
    return (UserCollegeSearchDialogBinding)bind(component, view, R.layout.user_college_search_dialog);
  }
}
