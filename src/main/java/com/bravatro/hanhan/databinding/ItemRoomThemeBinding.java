/*
 * Declares typed handles to the item_room_theme views and a bindable BgInfo variable, plus static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_room_theme, supplying
 * DataBindingUtil's default component when the caller gives none. The overloads that take an
 * explicit component are marked deprecated. ItemRoomThemeBindingImpl fills the final view fields
 * through the constructor and writes mBgInfo.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

public abstract class ItemRoomThemeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvThemeCard;

  @NonNull
  public final View frame;

  @NonNull
  public final ImageView themePlayBtn;

  @NonNull
  public final TextView tvIsUse;

  @NonNull
  public final TextView tvType;

  /**
   * ItemRoomThemeBindingImpl.setBgInfo writes this field, marks it dirty and requests a rebind;
   * assigning it directly skips both, so the views would not refresh.
   */
  @Bindable
  public BgInfo mBgInfo;

  public ItemRoomThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvThemeCard, View frame, ImageView themePlayBtn, TextView tvIsUse, TextView tvType) {
    // The views arrive already resolved; this constructor only stores them.
    // ItemRoomThemeBindingImpl passes 0 for _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvThemeCard = cvThemeCard;
    this.frame = frame;
    this.themePlayBtn = themePlayBtn;
    this.tvIsUse = tvIsUse;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the inflated layout yields an ItemRoomThemeBinding.
    return ViewDataBinding.<ItemRoomThemeBinding>inflateInternal(inflater, R.layout.item_room_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomThemeBinding>inflateInternal(inflater, R.layout.item_room_theme, null, false, component);
  }

  public static ItemRoomThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of the item_room_theme layout, cast to this type.
    return (ItemRoomThemeBinding)bind(component, view, R.layout.item_room_theme);
  }
}
