/*
 * Declares the data-binding class for the dialog_gift_all_service_level_one layout. It holds a
 * RectLayout, four guidelines, the sender's rounded avatar, an animated banner view and a
 * scrolling content text in final fields. Unlike the gift dialog binding above, it declares
 * setGiftBean as abstract and offers getGiftBean, so callers can set and read the bean through
 * this type. The inflate and bind factories go through the data-binding library and default to
 * DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.hanhan.ui.widget.ScrollTextView;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class DialogGiftAllServiceLevelOneBinding extends ViewDataBinding {
  @NonNull
  public final Guideline avatarELine;

  @NonNull
  public final Guideline avatarSLine;

  @NonNull
  public final Guideline avatarTLine;

  @NonNull
  public final Guideline contentTLine;

  @NonNull
  public final RectLayout root;

  @NonNull
  public final RoundedImageView senderAvatarIv;

  @NonNull
  public final AnimEffectView svgGiftBanner;

  @NonNull
  public final ScrollTextView tvContent;

  @Bindable
  public AllServiceGiftProtocol.DataBean mGiftBean;

  /**
   * The base constructor receives the component, root and observed-field count. The remaining
   * arguments are views already resolved by the caller and stored as given.
   */
  public DialogGiftAllServiceLevelOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline avatarELine, Guideline avatarSLine, Guideline avatarTLine,
      Guideline contentTLine, RectLayout root, RoundedImageView senderAvatarIv,
      AnimEffectView svgGiftBanner, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarELine = avatarELine;
    this.avatarSLine = avatarSLine;
    this.avatarTLine = avatarTLine;
    this.contentTLine = contentTLine;
    this.root = root;
    this.senderAvatarIv = senderAvatarIv;
    this.svgGiftBanner = svgGiftBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogGiftAllServiceLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftAllServiceLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent. The library creates the binding mapped to this layout,
    // and the result is cast to this type.
    return ViewDataBinding.<DialogGiftAllServiceLevelOneBinding>inflateInternal(inflater, R.layout.dialog_gift_all_service_level_one, null, false, component);
  }

  @NonNull
  public static DialogGiftAllServiceLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftAllServiceLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As above, except root may supply layout params and, if attachToRoot is true, takes the
    // inflated view as a child.
    return ViewDataBinding.<DialogGiftAllServiceLevelOneBinding>inflateInternal(inflater, R.layout.dialog_gift_all_service_level_one, root, attachToRoot, component);
  }

  public static DialogGiftAllServiceLevelOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftAllServiceLevelOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to come from dialog_gift_all_service_level_one, the layout id passed here for
    // the library's lookup.
    return (DialogGiftAllServiceLevelOneBinding)bind(component, view, R.layout.dialog_gift_all_service_level_one);
  }

  /**
   * Abstract here, so storing the bean and any view update depend on the subclass the library
   * creates.
   */
  public abstract void setGiftBean(@Nullable AllServiceGiftProtocol.DataBean giftBean);
  /**
   * Returns the field directly, which stays null until a bean is stored.
   */
  @Nullable
  public AllServiceGiftProtocol.DataBean getGiftBean() { return mGiftBean; }
}
