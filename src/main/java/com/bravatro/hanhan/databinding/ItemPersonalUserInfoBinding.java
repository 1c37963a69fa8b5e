/*
 * Declares the single content ShapeTextView of the personal user-info item and the static
 * factories for that layout. Inflation without an explicit component uses the default
 * DataBindingComponent and ends in ViewDataBinding.inflateInternal with
 * R.layout.item_personal_user_info. bind wraps a view already inflated from it. There are no
 * bindable variables, so callers set the content text through tvContent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class ItemPersonalUserInfoBinding extends ViewDataBinding {

  @NonNull public final ShapeTextView tvContent;

  /**
   * The subclass supplies tvContent from slot 1 of its bindings array.
   */
  public ItemPersonalUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemPersonalUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemPersonalUserInfoBinding>inflateInternal(inflater, R.layout.item_personal_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalUserInfoBinding>inflateInternal(inflater, R.layout.item_personal_user_info, null, false, component);
  }

  public static ItemPersonalUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already tagged on the view when there is one, otherwise creates one for
    // this layout id.
    return (ItemPersonalUserInfoBinding)bind(component, view, R.layout.item_personal_user_info);
  }
}
