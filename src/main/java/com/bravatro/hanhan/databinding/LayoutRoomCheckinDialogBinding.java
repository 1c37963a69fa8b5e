/*
 * Data-binding base for the room check-in dialog layout: it holds typed references to the dialog's
 * frame, image and text views, plus one bindable click listener. Every inflate and bind overload
 * funnels into the data-binding runtime with the same layout resource, and the runtime returns the
 * concrete subclass that handles the listener. The inflate overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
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

public abstract class LayoutRoomCheckinDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flReword1;

  @NonNull
  public final FrameLayout flReword2;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ImageView ivRewardIcon1;

  @NonNull
  public final ImageView ivRewardIcon2;

  @NonNull
  public final ImageView ivRewardTag1;

  @NonNull
  public final ImageView ivRewardTag2;

  @NonNull
  public final TextView tvCheckinUse;

  @NonNull
  public final TextView tvRewardText1;

  @NonNull
  public final TextView tvRewardText2;

  /**
   * Bound click listener for the layout; getClick only reads it back, while the subclass's
   * setClick writes it and schedules the views to pick it up.
   */
  @Bindable
  public View.OnClickListener mClick;

  public LayoutRoomCheckinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flReword1, FrameLayout flReword2, ImageView ivCloseDialog, ImageView ivDialogBg,
      ImageView ivRewardIcon1, ImageView ivRewardIcon2, ImageView ivRewardTag1,
      ImageView ivRewardTag2, TextView tvCheckinUse, TextView tvRewardText1,
      TextView tvRewardText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReword1 = flReword1;
    this.flReword2 = flReword2;
    this.ivCloseDialog = ivCloseDialog;
    this.ivDialogBg = ivDialogBg;
    this.ivRewardIcon1 = ivRewardIcon1;
    this.ivRewardIcon2 = ivRewardIcon2;
    this.ivRewardTag1 = ivRewardTag1;
    this.ivRewardTag2 = ivRewardTag2;
    this.tvCheckinUse = tvCheckinUse;
    this.tvRewardText1 = tvRewardText1;
    this.tvRewardText2 = tvRewardText2;
  }

  /**
   * Abstract so the concrete binding can store the listener, mark it dirty and rebind; callers
   * should go through this rather than assigning mClick directly, which would not reach the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static LayoutRoomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaches it to root only when attachToRoot is true,
    // and returns the binding the runtime builds for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_checkin_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout's root is inflated standalone, so layout
    // params that depend on a parent are not resolved.
    return ViewDataBinding.<LayoutRoomCheckinDialogBinding>inflateInternal(inflater, R.layout.layout_room_checkin_dialog, null, false, component);
  }

  public static LayoutRoomCheckinDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomCheckinDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns the generic ViewDataBinding type, hence the cast to this layout's
    // binding class.
    return (LayoutRoomCheckinDialogBinding)bind(component, view, R.layout.layout_room_checkin_dialog);
  }
}
