/*
 * Base data binding for view_sudmgp_manager, holding its six id'd views as final fields set once
 * through the protected constructor. Callers obtain it through inflate or bind, which use
 * DataBindingUtil's default component unless one is passed to the deprecated overloads. No
 * bindable variables are declared, so the binding only gives typed access to the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.view_sudmgp_manager.
 */
public abstract class ViewSudmgpManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvJoin;

  @NonNull
  public final ImageView mIvQuit;

  @NonNull
  public final ImageView mIvStart;

  /**
   * A child container with its own id, distinct from the binding's root view.
   */
  @NonNull
  public final LinearLayout mLlRoot;

  /**
   * This binding sets no adapter on it; the owner must attach one before items appear.
   */
  @NonNull
  public final RecyclerView mRvPlayer;

  @NonNull
  public final TextView mTvTips;

  /**
   * Receives views already cast from the bindings array in the concrete class; the parameter order
   * must match that class's super call.
   */
  protected ViewSudmgpManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mIvJoin, ImageView mIvQuit, ImageView mIvStart, LinearLayout mLlRoot, RecyclerView mRvPlayer, TextView mTvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvJoin = mIvJoin;
    this.mIvQuit = mIvQuit;
    this.mIvStart = mIvStart;
    this.mLlRoot = mLlRoot;
    this.mRvPlayer = mRvPlayer;
    this.mTvTips = mTvTips;
  }

  @NonNull
  public static ViewSudmgpManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudmgpManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflateInternal along with component.
    return ViewDataBinding.<ViewSudmgpManagerBinding>inflateInternal(inflater, R.layout.view_sudmgp_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSudmgpManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudmgpManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no layout params.
    return ViewDataBinding.<ViewSudmgpManagerBinding>inflateInternal(inflater, R.layout.view_sudmgp_manager, null, false, component);
  }

  public static ViewSudmgpManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSudmgpManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_sudmgp_manager.
    return (ViewSudmgpManagerBinding)bind(component, view, R.layout.view_sudmgp_manager);
  }
}
