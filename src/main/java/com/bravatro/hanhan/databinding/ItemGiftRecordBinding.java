/*
 * Abstract data-binding base for item_gift_record. It holds an avatar view, a gift image and six
 * text views, plus a bindable GiftRecordInfo for the row's record. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_gift_record. Each bind overload passes that
 * layout ID so the view's layout can be matched. Every result is cast to this type.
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
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.room.bean.GiftRecordInfo;

public abstract class ItemGiftRecordBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  public GiftRecordInfo mGiftRecordInfo;

  public ItemGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ImageView ivGift, TextView tvGiftCount, TextView tvGiftName,
      TextView tvReceiveName, TextView tvSend, TextView tvSendName, TextView tvTime) {
    // The base class receives the component, the root view and the number of local observable
    // fields that a concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivGift = ivGift;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvReceiveName = tvReceiveName;
    this.tvSend = tvSend;
    this.tvSendName = tvSendName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is set app-wide through
    // DataBindingUtil.setDefaultComponent, and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, passing attachToRoot true needs a non-null root to attach
    // to.
    return (ItemGiftRecordBinding)ViewDataBinding.<ItemGiftRecordBinding>inflateInternal(inflater, R.layout.item_gift_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGiftRecordBinding)ViewDataBinding.<ItemGiftRecordBinding>inflateInternal(inflater, R.layout.item_gift_record, null, false, component);
  }

  /**
   * Expects a view inflated from item_gift_record, because the layout ID passed to the lookup
   * decides which binding class is built.
   */
  public static ItemGiftRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftRecordBinding)bind(component, view, R.layout.item_gift_record);
  }
}
