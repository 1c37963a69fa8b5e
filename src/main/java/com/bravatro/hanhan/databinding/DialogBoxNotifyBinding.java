/*
 * Declares the two views of the dialog_box_notify layout, an SVGA animation view and a scrolling
 * text view, plus a bindable PrizeBean and static factories. The inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the component variants inflate
 * R.layout.dialog_box_notify through inflateInternal. bind wraps a view already inflated from that
 * layout. A subclass fills the view fields from the inflated tree.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.ScrollTextView;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;

public abstract class DialogBoxNotifyBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView imgBg;

  @NonNull
  public final ScrollTextView tvContent;

  @Bindable
  public PrizeBean mPrizeBean;

  public DialogBoxNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView imgBg, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.tvContent = tvContent;
  }

  /**
   * The implementation only stores the bean; nothing in the binding copies it into imgBg or
   * tvContent.
   */
  public abstract void setPrizeBean(@Nullable PrizeBean prizeBean);
  @Nullable
  public PrizeBean getPrizeBean() { return mPrizeBean; }

  @NonNull
  public static DialogBoxNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent.
    return ViewDataBinding.<DialogBoxNotifyBinding>inflateInternal(inflater, R.layout.dialog_box_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBoxNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a window or
    // container.
    return ViewDataBinding.<DialogBoxNotifyBinding>inflateInternal(inflater, R.layout.dialog_box_notify, null, false, component);
  }

  public static DialogBoxNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoxNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBoxNotifyBinding)bind(component, view, R.layout.dialog_box_notify);
  }
}
