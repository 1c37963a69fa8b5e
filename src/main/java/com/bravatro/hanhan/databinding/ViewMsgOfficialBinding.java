/*
 * Provides typed fields for the five child views of view_msg_official: an icon kept as a plain
 * View, TextViews for name, content and time, and a ShapeTextView counter. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * tree that is already inflated. The forms that omit the component pass
 * DataBindingUtil.getDefaultComponent() on. A concrete subclass fills the fields through the
 * constructor.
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

public abstract class ViewMsgOfficialBinding extends ViewDataBinding {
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
   * The located views are assigned as given, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ViewMsgOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivIcon, TextView tvContent, ShapeTextView tvCount, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewMsgOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent adds the root to parent, so a null parent only works with
    // attachToParent false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMsgOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewMsgOfficialBinding>inflateInternal(inflater, R.layout.view_msg_official, parent, attachToParent, component);
  }

  @NonNull
  public static ViewMsgOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMsgOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ViewMsgOfficialBinding>inflateInternal(inflater, R.layout.view_msg_official, null, false, component);
  }

  public static ViewMsgOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMsgOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved against R.layout.view_msg_official, so the cast only fits views
    // inflated from that layout.
    return (ViewMsgOfficialBinding)bind(component, view, R.layout.view_msg_official);
  }
}
