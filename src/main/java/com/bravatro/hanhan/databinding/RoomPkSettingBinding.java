/*
 * Declares the binding for the PK settings layout. It holds final references to six views and a
 * bindable click listener, and supplies inflate and bind factories that create it for
 * R.layout.room_pk_setting. The views are fixed at construction; only the click listener changes
 * afterwards, through the abstract setClick that a subclass implements.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class RoomPkSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUnAcceptThis;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final SwitchCompat sbUnAccept;

  @NonNull
  public final TextView tvDialogSettingTitle;

  @NonNull
  public final SwitchCompat unAcceptThis;

  @Bindable
  public View.OnClickListener mClick;

  public RoomPkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUnAcceptThis, ImageView ivBg, ImageView ivReturn, SwitchCompat sbUnAccept,
      TextView tvDialogSettingTitle, SwitchCompat unAcceptThis) {
    // _localFieldCount tells the base class how many observable slots to reserve; each view is
    // then stored as passed, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.clUnAcceptThis = clUnAcceptThis;
    this.ivBg = ivBg;
    this.ivReturn = ivReturn;
    this.sbUnAccept = sbUnAccept;
    this.tvDialogSettingTitle = tvDialogSettingTitle;
    this.unAcceptThis = unAcceptThis;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }


  @NonNull
  public static RoomPkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; the deprecated overload lets callers
    // pass one directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomPkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomPkSettingBinding>inflateInternal(inflater, R.layout.room_pk_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RoomPkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomPkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<RoomPkSettingBinding>inflateInternal(inflater, R.layout.room_pk_setting, null, false, component);
  }

  public static RoomPkSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomPkSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that is already inflated;
    // the result is cast to this type.
    return (RoomPkSettingBinding)bind(component, view, R.layout.room_pk_setting);
  }
}
