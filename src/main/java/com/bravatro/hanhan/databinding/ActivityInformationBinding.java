/*
 * Gives a screen typed references to the title bar, the SmartRefreshLayout and the RecyclerView of
 * the activity_information layout. Every inflate and bind overload ends in the library with
 * R.layout.activity_information, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the three views to the
 * constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBannerList;

  @NonNull
  public final SmartRefreshLayout smartRefrseshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments come in alphabetical order of the field names; the subclass passes bindings[3],
   * bindings[2] and bindings[1] to match that order.
   */
  public ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBannerList, SmartRefreshLayout smartRefrseshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBannerList = rvBannerList;
    this.smartRefrseshLayout = smartRefrseshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Set attachToRoot true only when root should become the new tree's parent right away.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through unchanged, and null is allowed.
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are not resolved against a
    // parent.
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, null, false, component);
  }

  /**
   * The view must come from activity_information, because the layout id passed to the library
   * decides which binding class it builds.
   */
  public static ActivityInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInformationBinding)bind(component, view, R.layout.activity_information);
  }
}
