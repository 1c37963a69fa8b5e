/*
 * Base binding type for the user_college_item layout, exposing a LinearLayout and a TextView. Its
 * static methods use the default binding component when none is passed, and hand inflation or
 * binding to the data binding library, which returns a concrete subclass. The fields are filled by
 * the subclass constructor that the library calls.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class UserCollegeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flName;

  @NonNull
  public final TextView schoolName;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already found by the subclass.
   */
  public UserCollegeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flName, TextView schoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flName = flName;
    this.schoolName = schoolName;
  }

  @NonNull
  public static UserCollegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCollegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, unlike the view-binding classes above, which add the
    // view themselves.
    return ViewDataBinding.<UserCollegeItemBinding>inflateInternal(inflater, R.layout.user_college_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserCollegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, so a component set through DataBindingUtil applies here
    // too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCollegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserCollegeItemBinding>inflateInternal(inflater, R.layout.user_college_item, null, false, component);
  }

  public static UserCollegeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCollegeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast succeeds only if the view
    // was laid out from user_college_item.
    return (UserCollegeItemBinding)bind(component, view, R.layout.user_college_item);
  }
}
