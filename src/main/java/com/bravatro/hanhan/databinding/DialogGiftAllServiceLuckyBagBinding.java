/*
 * Declares the typed view handles and the giftBean variable for the lucky-bag all-service gift
 * layout, plus static factories that inflate that layout or bind an existing view. Each
 * non-deprecated factory passes DataBindingUtil's default component to its deprecated twin, which
 * calls into ViewDataBinding. A concrete subclass fills the fields and implements setGiftBean.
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
import com.bravatro.hanhan.ui.widget.ScrollTextView;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class DialogGiftAllServiceLuckyBagBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setGiftBean and read back by getGiftBean; null is allowed.
   */
  @Bindable
  public AllServiceGiftProtocol.DataBean mGiftBean;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * The final fields are assigned once here, from views the subclass has already looked up.
   */
  public DialogGiftAllServiceLuckyBagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.tvContent = tvContent;
  }

  public abstract void setGiftBean(@Nullable AllServiceGiftProtocol.DataBean giftBean);
  @Nullable
  public AllServiceGiftProtocol.DataBean getGiftBean() { return mGiftBean; }

  @NonNull
  public static DialogGiftAllServiceLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftAllServiceLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_gift_all_service_lucky_bag into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<DialogGiftAllServiceLuckyBagBinding>inflateInternal(inflater, R.layout.dialog_gift_all_service_lucky_bag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftAllServiceLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftAllServiceLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogGiftAllServiceLuckyBagBinding>inflateInternal(inflater, R.layout.dialog_gift_all_service_lucky_bag, null, false, component);
  }

  public static DialogGiftAllServiceLuckyBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftAllServiceLuckyBagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of this layout.
    return (DialogGiftAllServiceLuckyBagBinding)bind(component, view, R.layout.dialog_gift_all_service_lucky_bag);
  }
}
