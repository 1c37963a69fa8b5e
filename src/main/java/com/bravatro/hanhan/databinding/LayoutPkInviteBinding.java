/*
 * Declares the data-binding holder for the PK invite layout, with ten view fields and one bindable
 * invite-info variable. Subclasses implement setInviteInfo to store the value and schedule a
 * rebind. The inflate and bind statics route through ViewDataBinding with either a given component
 * or DataBindingUtil's default one. Callers obtain an instance here, then call setInviteInfo so
 * the subclass's binding step fills the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo;

public abstract class LayoutPkInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final ImageView dialogTop;

  @NonNull
  public final TextView guidName;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView threeImage;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TagsView userNick;

  /**
   * Read directly by getInviteInfo and by the subclass when it binds. null means no invite data,
   * and the bound views are then cleared.
   */
  @Bindable
  public MultiRoomPkInviteInfo mInviteInfo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The concrete
   * subclass passes 0.
   */
  public LayoutPkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, ConstraintLayout container, TextView contentMsg,
      ImageView dialogTop, TextView guidName, ImageView secondImage, ImageView threeImage,
      ShapeableImageView userAvatar, TagsView userNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.container = container;
    this.contentMsg = contentMsg;
    this.dialogTop = dialogTop;
    this.guidName = guidName;
    this.secondImage = secondImage;
    this.threeImage = threeImage;
    this.userAvatar = userAvatar;
    this.userNick = userNick;
  }

  /**
   * Implementations must store the value in mInviteInfo and request a rebind. The views change
   * only when the bindings next execute.
   */
  public abstract void setInviteInfo(@Nullable MultiRoomPkInviteInfo inviteInfo);
  @Nullable
  public MultiRoomPkInviteInfo getInviteInfo() { return mInviteInfo; }

  @NonNull
  public static LayoutPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Non-deprecated overloads pass DataBindingUtil's default component, so callers never handle
    // the component argument.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_pk_invite and returns the binding instance that data binding
    // associates with that layout, cast to this type.
    return ViewDataBinding.<LayoutPkInviteBinding>inflateInternal(inflater, R.layout.layout_pk_invite, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the root comes back unparented.
    return ViewDataBinding.<LayoutPkInviteBinding>inflateInternal(inflater, R.layout.layout_pk_invite, null, false, component);
  }

  public static LayoutPkInviteBinding bind(@NonNull View view) {
    // Wraps an already inflated layout_pk_invite view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_pk_invite. A view from another
    // layout would not yield this binding type.
    return (LayoutPkInviteBinding)bind(component, view, R.layout.layout_pk_invite);
  }
}
