/*
 * Gives typed access to the two views of the activity_my_labels layout, a RecyclerView and a
 * TitleBar, through a data-binding base class whose concrete subclass fills the fields. The static
 * inflate and bind overloads differ only in where the view tree comes from and which binding
 * component is used. The short forms forward to the long forms with DataBindingUtil's default
 * component. Each long form hands R.layout.activity_my_labels to the ViewDataBinding helpers that
 * build the binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityMyLabelsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLabelsContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The fields are final and set once here from views the subclass has already found;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityMyLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLabelsContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLabelsContainer = rvLabelsContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLabelsBinding>inflateInternal(inflater, R.layout.activity_my_labels, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false creates the tree detached, so its root gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityMyLabelsBinding>inflateInternal(inflater, R.layout.activity_my_labels, null, false, component);
  }

  public static ActivityMyLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyLabelsBinding)bind(component, view, R.layout.activity_my_labels);
  }
}
