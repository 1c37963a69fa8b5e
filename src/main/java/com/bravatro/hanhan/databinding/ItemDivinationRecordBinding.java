/*
 * Declares the data-binding holder for the item_divination_record layout: an avatar ImageView, two
 * TextViews and the bindable PrizeInfo variable mDynamicInfo whose values fill them. The inflate
 * and bind overloads all resolve through ViewDataBinding with this layout id, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass sets
 * mDynamicInfo and copies its fields into the views.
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
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

public abstract class ItemDivinationRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Set it through the subclass's setter or setVariable rather than directly, since assigning the
   * field alone neither marks the binding dirty nor schedules a rebind.
   */
  @Bindable
  public PrizeInfo mDynamicInfo;

  public ItemDivinationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDivinationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDivinationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned binding's root
    // is left detached.
    return ViewDataBinding.<ItemDivinationRecordBinding>inflateInternal(inflater, R.layout.item_divination_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDivinationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDivinationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDivinationRecordBinding>inflateInternal(inflater, R.layout.item_divination_record, null, false, component);
  }

  public static ItemDivinationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDivinationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the result is cast to
    // this type.
    return (ItemDivinationRecordBinding)bind(component, view, com.bravatro.hanhan.R.layout.item_divination_record);
  }
}
