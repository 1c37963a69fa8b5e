/*
 * Holds the circular avatar view and a bindable RecordBean.SendUserBean for the item_thumb_photo
 * layout. Static inflate and bind overloads use either DataBindingUtil's default component or a
 * given one. They create the binding through ViewDataBinding.inflateInternal or bind and cast it
 * to this type. The Impl subclass responds to the send-user variable by setting the avatar URL.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;

public abstract class ItemThumbPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * The subclass's executeBindings calls getAvatar on it; when null, the URL passed on is null.
   */
  @Bindable
  public RecordBean.SendUserBean mSendUserInfo;

  public ItemThumbPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static ItemThumbPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThumbPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated view.
    return (ItemThumbPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_thumb_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThumbPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThumbPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no parent layout parameters.
    return (ItemThumbPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_thumb_photo, null, false, component);
  }

  public static ItemThumbPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThumbPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_thumb_photo.
    return (ItemThumbPhotoBinding)bind(component, view, R.layout.item_thumb_photo);
  }
}
