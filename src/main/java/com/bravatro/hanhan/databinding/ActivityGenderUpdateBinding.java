/*
 * Declares typed handles for the recycler view and title bar of the activity_gender_update layout,
 * plus a bindable click listener. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, using either the default binding component or one passed in. bind wraps a
 * view that is already inflated. A subclass supplies the views through the constructor and handles
 * variables.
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
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityGenderUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * setVariable in the implementing class routes the click id to this field. This class only
   * declares it and provides no getter or setter.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Stores the views as given; _localFieldCount goes to ViewDataBinding to size its
   * observable-field tracking.
   */
  public ActivityGenderUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGenderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form using the default component. With attachToRoot true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenderUpdateBinding>inflateInternal(inflater, R.layout.activity_gender_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenderUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root with attachToRoot false, so the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGenderUpdateBinding>inflateInternal(inflater, R.layout.activity_gender_update, null, false, component);
  }

  public static ActivityGenderUpdateBinding bind(@NonNull View view) {
    // The view must be the root of activity_gender_update for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenderUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGenderUpdateBinding)bind(component, view, R.layout.activity_gender_update);
  }
}
