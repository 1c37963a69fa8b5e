/*
 * Describes the data binding of a nameplate dialog item. It holds the ivNameplateBg image view and
 * a NameplateBean variable, and leaves setNameplateBean abstract for the concrete binding to
 * apply. Every inflate and bind overload ends in ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.NameplateBean;

public abstract class ItemRoomNameplateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNameplateBg;

  /**
   * Read by getNameplateBean and by the concrete binding when it refreshes the image. It stays
   * null until a bean is set.
   */
  @Bindable
  public NameplateBean mNameplateBean;

  public ItemRoomNameplateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNameplateBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNameplateBg = ivNameplateBg;
  }

  /**
   * The implementation stores the bean and schedules a rebind instead of touching the view at
   * once.
   */
  public abstract void setNameplateBean(@Nullable NameplateBean nameplateBean);
  @Nullable
  public NameplateBean getNameplateBean() { return mNameplateBean; }

  @NonNull
  public static ItemRoomNameplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object; safe to cast to DataBindingComponent if it's used.
   */
  @Deprecated
  @NonNull
  public static ItemRoomNameplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_room_nameplate_dialog and returns the binding built for that
    // layout, cast to this type.
    return ViewDataBinding.<ItemRoomNameplateDialogBinding>inflateInternal(inflater, R.layout.item_room_nameplate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomNameplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object; safe to cast to DataBindingComponent if it's used.
   */
  @Deprecated
  @NonNull
  public static ItemRoomNameplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attaching.
    return ViewDataBinding.<ItemRoomNameplateDialogBinding>inflateInternal(inflater, R.layout.item_room_nameplate_dialog, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemRoomNameplateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object; safe to cast to DataBindingComponent if it's used.
   */
  @Deprecated
  public static ItemRoomNameplateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout ID to the base bind, so it builds the binding for
    // item_room_nameplate_dialog; the result is cast to this abstract type.
    return (ItemRoomNameplateDialogBinding)bind(component, view, R.layout.item_room_nameplate_dialog);
  }
}
