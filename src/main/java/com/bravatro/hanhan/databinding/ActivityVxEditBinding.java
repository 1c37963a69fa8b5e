/*
 * Holds typed references to the four views of the activity_vx_edit layout and provides static ways
 * to create or attach a binding for it. Each inflate overload without a component argument
 * forwards to its counterpart with DataBindingUtil.getDefaultComponent(), and those counterparts
 * inflate R.layout.activity_vx_edit through inflateInternal. bind wraps a view that already exists
 * instead of inflating a new one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;

public abstract class ActivityVxEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeView viewEdit;

  public ActivityVxEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TitleBar titleBar, TextView tvCount, ShapeView viewEdit) {
    // The views are stored after the superclass has set up the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.viewEdit = viewEdit;
  }

  @NonNull
  public static ActivityVxEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated view joins root follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVxEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVxEditBinding>inflateInternal(inflater, R.layout.activity_vx_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVxEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVxEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view belongs to no hierarchy until
    // the caller adds it.
    return ViewDataBinding.<ActivityVxEditBinding>inflateInternal(inflater, R.layout.activity_vx_edit, null, false, component);
  }

  public static ActivityVxEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVxEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id lookup is cast to this type, so the view must come from
    // activity_vx_edit.
    return (ActivityVxEditBinding)bind(component, view, R.layout.activity_vx_edit);
  }
}
