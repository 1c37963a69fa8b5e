/*
 * Exposes three views of the dialog_pk_notify layout (the RectLayout root, the banner animation
 * view and the scrolling content text) plus a bindable PkNotifyInfo slot. The static inflate and
 * bind overloads pass the dialog_pk_notify layout id to the library. When no component is given
 * they use DataBindingUtil.getDefaultComponent(). Callers supply data through setNotifyData, which
 * the concrete subclass implements, and read it back with getNotifyData.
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
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.hanhan.ui.widget.ScrollTextView;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.PkNotifyInfo;

public abstract class DialogPkNotifyBinding extends ViewDataBinding {
  /**
   * The layout's outer RectLayout. It is distinct from the parent parameter named root in the
   * inflate overloads.
   */
  @NonNull
  public final RectLayout root;

  @NonNull
  public final AnimEffectView svgPkBanner;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * Holds the last value a subclass stored through setNotifyData. It is null until then.
   */
  @Bindable
  public PkNotifyInfo mNotifyData;

  public DialogPkNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectLayout root, AnimEffectView svgPkBanner, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.svgPkBanner = svgPkBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogPkNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<DialogPkNotifyBinding>inflateInternal(inflater, R.layout.dialog_pk_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<DialogPkNotifyBinding>inflateInternal(inflater, R.layout.dialog_pk_notify, null, false, component);
  }

  public static DialogPkNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_pk_notify layout, because the result is
    // cast to this type.
    return (DialogPkNotifyBinding)bind(component, view, R.layout.dialog_pk_notify);
  }

  /**
   * Also reached through setVariable when the variable id equals BR.notifyData.
   */
  public abstract void setNotifyData(@Nullable PkNotifyInfo notifyData);
  @Nullable
  public PkNotifyInfo getNotifyData() { return mNotifyData; }
}
