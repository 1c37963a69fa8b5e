/*
 * Declares the data-binding class for the dialog_gift_all_service layout. It holds final fields
 * for the avatar, nickname, gift image, gift count, room-id and container views, plus a bindable
 * mGiftBean that supplies the values shown. The class is abstract; the inflate and bind factories
 * go through the data-binding library, which maps the layout to a concrete subclass that fills the
 * views from mGiftBean. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated ones.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class DialogGiftAllServiceBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView benefactorAvatar;

  @NonNull
  public final LinearLayout benefactorContainer;

  @NonNull
  public final TextView benefactorNick;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final FrameLayout giftLightContainer;

  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final TextView giveText;

  @NonNull
  public final CircleImageView receiverAvatar;

  @NonNull
  public final LinearLayout receiverContainer;

  @NonNull
  public final TextView receiverNick;

  @NonNull
  public final TextView tvRoomId;

  /**
   * Gift data whose sender, receiver, gift and room fields the concrete binding copies into the
   * views. A null bean makes it pass null strings and zero counts.
   */
  @Bindable
  public AllServiceGiftProtocol.DataBean mGiftBean;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive already resolved and are stored as given.
   */
  public DialogGiftAllServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView benefactorAvatar, LinearLayout benefactorContainer, TextView benefactorNick,
      ImageView giftImg, FrameLayout giftLightContainer, TextView giftNumber, TextView giveText,
      CircleImageView receiverAvatar, LinearLayout receiverContainer, TextView receiverNick,
      TextView tvRoomId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefactorAvatar = benefactorAvatar;
    this.benefactorContainer = benefactorContainer;
    this.benefactorNick = benefactorNick;
    this.giftImg = giftImg;
    this.giftLightContainer = giftLightContainer;
    this.giftNumber = giftNumber;
    this.giveText = giveText;
    this.receiverAvatar = receiverAvatar;
    this.receiverContainer = receiverContainer;
    this.receiverNick = receiverNick;
    this.tvRoomId = tvRoomId;
  }

  @NonNull
  public static DialogGiftAllServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it, cast
    // to this type. With no parent given, the root is never attached.
    return ViewDataBinding.<DialogGiftAllServiceBinding>inflateInternal(inflater, R.layout.dialog_gift_all_service, null, false, component);
  }

  @NonNull
  public static DialogGiftAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as above, except root may lend layout params and, when attachToRoot is true,
    // receives the inflated view.
    return ViewDataBinding.<DialogGiftAllServiceBinding>inflateInternal(inflater, R.layout.dialog_gift_all_service, root, attachToRoot, component);
  }

  public static DialogGiftAllServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftAllServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, with dialog_gift_all_service passed as the layout id the
    // library uses to pick the binding class.
    return (DialogGiftAllServiceBinding)bind(component, view, R.layout.dialog_gift_all_service);
  }
}
