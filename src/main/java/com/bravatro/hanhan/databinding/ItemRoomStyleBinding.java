/*
 * Declares the data-binding base for the room style item, exposing four views and the bindable
 * RoomDressInfo variable that drives them. The subclass that reads the variable and updates the
 * views is chosen by the data-binding runtime, through ViewDataBinding.inflateInternal for
 * inflation or ViewDataBinding.bind for an existing view. The overloads without a component pass
 * DataBindingUtil's default component. The overloads that take an explicit component are marked
 * deprecated.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.RoomDressInfo;

public abstract class ItemRoomStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cvThemeCard;

  @NonNull
  public final View frame;

  @NonNull
  public final ImageView stylePlayBtn;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the current dress info; the subclass assigns it in setDressInfo and marks bindings dirty
   * so views refresh on the next pass.
   */
  @Bindable
  public RoomDressInfo mDressInfo;

  public ItemRoomStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cvThemeCard, View frame, ImageView stylePlayBtn, TextView tvName) {
    // Hands the component, root and a local observable field count to ViewDataBinding, which
    // tracks rebinding for this root.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvThemeCard = cvThemeCard;
    this.frame = frame;
    this.stylePlayBtn = stylePlayBtn;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_room_style and builds the concrete binding for it, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRoomStyleBinding>inflateInternal(inflater, R.layout.item_room_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation that also uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null root and no attachment, so the caller places the view.
    return ViewDataBinding.<ItemRoomStyleBinding>inflateInternal(inflater, R.layout.item_room_style, null, false, component);
  }

  public static ItemRoomStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind to match the view against item_room_style and cast the
    // result to this type.
    return (ItemRoomStyleBinding)bind(component, view, R.layout.item_room_style);
  }
}
