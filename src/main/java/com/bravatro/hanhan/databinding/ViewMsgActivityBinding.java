/*
 * Gives typed access to the five child views of view_msg_activity: an icon held as a plain View,
 * three TextViews for name, content and time, and a ShapeTextView counter. The inflate overloads
 * build the layout with ViewDataBinding.inflateInternal, while bind wraps an existing view tree.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * counterpart. The view references are filled in by a concrete subclass through the constructor,
 * so instances come from these factories.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class ViewMsgActivityBinding extends ViewDataBinding {
  @NonNull
  public final View ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The views are stored exactly as passed, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ViewMsgActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivIcon, TextView tvContent, ShapeTextView tvCount, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent, so parent must be non-null in that
    // case; otherwise parent only shapes the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewMsgActivityBinding>inflateInternal(inflater, R.layout.view_msg_activity, parent, attachToParent, component);
  }

  @NonNull
  public static ViewMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller receives a root with no parent-derived
    // layout parameters.
    return ViewDataBinding.<ViewMsgActivityBinding>inflateInternal(inflater, R.layout.view_msg_activity, null, false, component);
  }

  public static ViewMsgActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMsgActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed to R.layout.view_msg_activity; a view from any other layout will not
    // cast to this type.
    return (ViewMsgActivityBinding)bind(component, view, R.layout.view_msg_activity);
  }
}
