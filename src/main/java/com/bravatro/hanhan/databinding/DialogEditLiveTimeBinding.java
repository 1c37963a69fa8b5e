/*
 * Abstract data-binding class for the dialog_edit_live_time layout. It exposes final fields for
 * the start and end labels, the two ShapeTextView inputs and the save TextView. It declares no
 * bindable variable. The static inflate and bind overloads call ViewDataBinding's inflateInternal
 * or bind with this layout id, using DataBindingUtil's default component when none is passed.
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

public abstract class DialogEditLiveTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final ShapeTextView tvInputEndTime;

  @NonNull
  public final ShapeTextView tvInputStartTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The parameters are in alphabetical order by field name, not in layout order. A subclass must
   * pass each view in the matching position, or it will be stored in the wrong field.
   */
  public DialogEditLiveTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEndTime, ShapeTextView tvInputEndTime, ShapeTextView tvInputStartTime,
      TextView tvSave, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndTime = tvEndTime;
    this.tvInputEndTime = tvInputEndTime;
    this.tvInputStartTime = tvInputStartTime;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static DialogEditLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The inflated root is attached to container only when attachToParent is true.
    return ViewDataBinding.<DialogEditLiveTimeBinding>inflateInternal(inflater, R.layout.dialog_edit_live_time, container, attachToParent, component);
  }

  @NonNull
  public static DialogEditLiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no container and does not attach, so the caller owns placing the returned root.
    return ViewDataBinding.<DialogEditLiveTimeBinding>inflateInternal(inflater, R.layout.dialog_edit_live_time, null, false, component);
  }

  public static DialogEditLiveTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditLiveTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_edit_live_time instead of inflating
    // again.
    return (DialogEditLiveTimeBinding)bind(component, view, R.layout.dialog_edit_live_time);
  }
}
