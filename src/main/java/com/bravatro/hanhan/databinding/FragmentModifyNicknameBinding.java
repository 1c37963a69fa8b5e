package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

/**
 * A utility class that provides view binding over {@link FragmentModifyNicknameBindingImpl}
 */
public abstract class FragmentModifyNicknameBinding extends ViewDataBinding {

  /**
   * Each view is stored once in a final field, so this binding always refers to the hierarchy it
   * was built with.
   */
  public FragmentModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      CoordinatorLayout layoutCoordinator,
      TextView mTvNum,
      TitleBar titleBar) {
    // The local field count is passed straight through; the Impl passes 0 because this layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.layoutCoordinator = layoutCoordinator;
    this.mTvNum = mTvNum;
    this.titleBar = titleBar;
  }

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Inflates the fragment_modify_nickname layout with the default binding component.
   * @param inflater
   * @param root Optional parent of the generated hierarchy
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app set a default, so the component passed on
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fragment_modify_nickname layout.
   * @param inflater
   * @param root Optional parent of the generated hierarchy
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
   * @param bindingComponent The bindingComponent to bind to
   * @return The binding for the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only because R.layout.fragment_modify_nickname is bound to a
    // FragmentModifyNicknameBinding subclass; with attachToRoot false, root only supplies layout
    // params.
    return (FragmentModifyNicknameBinding)inflateInternal(inflater, R.layout.fragment_modify_nickname, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the fragment_modify_nickname layout without a parent, using the default binding component.
   * @param inflater
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fragment_modify_nickname layout without a parent.
   * @param inflater
   * @param bindingComponent The bindingComponent to bind to
   * @return The binding for the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's XML layout params have no container to resolve against and the
    // view is not attached anywhere.
    return (FragmentModifyNicknameBinding)inflateInternal(inflater, R.layout.fragment_modify_nickname, null, false, bindingComponent);
  }

  /**
   * Binds the given view hierarchy with the default binding component.
   * @param view The view hierarchy.
   * @return A ViewDataBinding for the given view hierarchy.
   */
  public static FragmentModifyNicknameBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated bindings
    // behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view hierarchy.
   * @param view The view hierarchy.
   * @param bindingComponent The bindingComponent to bind to
   * @return A ViewDataBinding for the given view hierarchy.
   */
  @Deprecated
  public static FragmentModifyNicknameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated fragment_modify_nickname hierarchy, or the lookup
    // does not yield this type.
    return (FragmentModifyNicknameBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_modify_nickname);
  }
}
