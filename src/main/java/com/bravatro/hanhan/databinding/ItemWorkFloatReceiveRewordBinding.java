/*
 * Data-binding base for the item_work_float_receive_reword layout. It holds the image and name
 * views of that layout and a bindable prize object, mData, which a subclass copies into those
 * views. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view that has already been inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that do.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.PersonalWorkResult;

public abstract class ItemWorkFloatReceiveRewordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Written by setData in the implementation and read there on each executeBindings; it may be
   * null.
   */
  @Bindable
  public PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0, so nothing here is observed.
   */
  public ItemWorkFloatReceiveRewordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static ItemWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root view joins root depends only on attachToRoot; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<ItemWorkFloatReceiveRewordBinding>inflateInternal(inflater, R.layout.item_work_float_receive_reword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkFloatReceiveRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's view is detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemWorkFloatReceiveRewordBinding>inflateInternal(inflater, R.layout.item_work_float_receive_reword, null, false, component);
  }

  public static ItemWorkFloatReceiveRewordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkFloatReceiveRewordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWorkFloatReceiveRewordBinding)bind(component, view, R.layout.item_work_float_receive_reword);
  }
}
