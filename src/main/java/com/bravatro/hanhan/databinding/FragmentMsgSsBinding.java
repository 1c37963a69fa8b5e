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

/**
 * A utility class that provides view binding over {@link FragmentMsgSsBindingImpl}
 */
public abstract class FragmentMsgSsBinding extends ViewDataBinding {

  /**
   * This layout has no views with ids, so the base class holds no view fields and the root lives
   * in the Impl.
   */
  public FragmentMsgSsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stays null until setClick is called; the Impl only stores it and binds it to no view.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Inflates the fragment_msg_ss layout with the default binding component.
   * @param inflater
   * @param root Optional parent of the generated hierarchy
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static FragmentMsgSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app set a default, and a null component is
    // accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fragment_msg_ss layout.
   * @param inflater
   * @param root Optional parent of the generated hierarchy
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
   * @param bindingComponent The bindingComponent to bind to
   * @return The binding for the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentMsgSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on R.layout.fragment_msg_ss being bound to a FragmentMsgSsBinding subclass;
    // root only supplies layout params unless attachToRoot is true.
    return (FragmentMsgSsBinding)inflateInternal(inflater, R.layout.fragment_msg_ss, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the fragment_msg_ss layout without a parent, using the default binding component.
   * @param inflater
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static FragmentMsgSsBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the parentless overload, so the root is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fragment_msg_ss layout without a parent.
   * @param inflater
   * @param bindingComponent The bindingComponent to bind to
   * @return The binding for the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentMsgSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return (FragmentMsgSsBinding)inflateInternal(inflater, R.layout.fragment_msg_ss, null, false, bindingComponent);
  }

  /**
   * Binds the given view hierarchy with the default binding component.
   * @param view The view hierarchy.
   * @return A ViewDataBinding for the given view hierarchy.
   */
  public static FragmentMsgSsBinding bind(@NonNull View view) {
    // This uses the same default component as inflate, so both entry points behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view hierarchy.
   * @param view The view hierarchy.
   * @param bindingComponent The bindingComponent to bind to
   * @return A ViewDataBinding for the given view hierarchy.
   */
  @Deprecated
  public static FragmentMsgSsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated fragment_msg_ss hierarchy, or the result is not
    // this type.
    return (FragmentMsgSsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_msg_ss);
  }
}
