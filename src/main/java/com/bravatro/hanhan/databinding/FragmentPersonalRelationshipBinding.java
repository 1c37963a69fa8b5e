/*
 * Binds fragment_personal_relationship to an object holding its id'd views as final fields,
 * including a PersonHomeBanLayoutBinding for mBanView, plus a bindable viewModel variable. The
 * constructor fills the fields once. setViewModel is abstract, so the concrete binding decides how
 * a new model is stored and rebound, while getViewModel reads the protected field directly.
 * Inflation and binding overloads all resolve to this layout id, using the default binding
 * component when none is passed.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.ruffian.library.widget.RTextView;

/**
 * Holds the id'd views of R.layout.fragment_personal_relationship and its variables.
 */
public abstract class FragmentPersonalRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetail;

  /**
   * Holds a PersonHomeBanLayoutBinding object rather than a view.
   */
  @NonNull
  public final PersonHomeBanLayoutBinding mBanView;

  @NonNull
  public final RelativeLayout mRlRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView tvManage;

  @NonNull
  public final RTextView tvManageExit;

  @NonNull
  public final SwitchCompat unCpThis;

  @Bindable
  protected BaseListViewModel mViewModel;

  protected FragmentPersonalRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDetail, PersonHomeBanLayoutBinding mBanView, RelativeLayout mRlRoot, RecyclerView recyclerView, RTextView tvManage, RTextView tvManageExit, SwitchCompat unCpThis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetail = ivDetail;
    this.mBanView = mBanView;
    this.mRlRoot = mRlRoot;
    this.recyclerView = recyclerView;
    this.tvManage = tvManage;
    this.tvManageExit = tvManageExit;
    this.unCpThis = unCpThis;
  }

  /**
   * getViewModel returns mViewModel, so it reflects a model passed here only if the implementation
   * stores it in that field.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    // Returns null until a model has been stored, so callers must check before use.
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalRelationshipBinding>inflateInternal(inflater, R.layout.fragment_personal_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the new root detached for the caller to add.
    return ViewDataBinding.<FragmentPersonalRelationshipBinding>inflateInternal(inflater, R.layout.fragment_personal_relationship, null, false, component);
  }

  public static FragmentPersonalRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution uses this layout id, so view must be the root of fragment_personal_relationship.
    return (FragmentPersonalRelationshipBinding)bind(component, view, R.layout.fragment_personal_relationship);
  }
}
