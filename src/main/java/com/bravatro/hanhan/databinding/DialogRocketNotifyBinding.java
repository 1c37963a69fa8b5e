/*
 * Abstract data-binding class for a rocket notification dialog. It keeps a banner animation view,
 * a scrolling text view and a bindable DataBean field, and leaves setData to a subclass. Every
 * inflate and bind overload uses the dialog_rocket_notify layout ID with ViewDataBinding's
 * internal helpers. It casts the result to this type and falls back to DataBindingUtil's default
 * component when none is given.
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
import com.bravatro.hanhan.ui.widget.ScrollTextView;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class DialogRocketNotifyBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView svgGiftBanner;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * getData returns this field; only the subclass's setData assigns it.
   */
  @Bindable
  public AllServiceGiftProtocol.DataBean mData;

  /**
   * Both views are passed in already cast by the subclass, which takes them from slots 1 and 2 of
   * its bindings array.
   */
  public DialogRocketNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimEffectView svgGiftBanner, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgGiftBanner = svgGiftBanner;
    this.tvContent = tvContent;
  }

  /**
   * Left abstract, so the subclass controls whether new data schedules a rebind.
   */
  public abstract void setData(@Nullable AllServiceGiftProtocol.DataBean data);
  @Nullable
  public AllServiceGiftProtocol.DataBean getData() { return mData; }

  @NonNull
  public static DialogRocketNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRocketNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed on unchanged, so a null parent with true is not caught here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rocket_notify, parent, attachToParent, component);
  }

  @NonNull
  public static DialogRocketNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRocketNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached (parent null, attach false), which leaves placing the root to the
    // caller.
    return ViewDataBinding.<DialogRocketNotifyBinding>inflateInternal(inflater, R.layout.dialog_rocket_notify, null, false, component);
  }

  public static DialogRocketNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRocketNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_rocket_notify layout.
    return (DialogRocketNotifyBinding)bind(component, view, R.layout.dialog_rocket_notify);
  }
}
