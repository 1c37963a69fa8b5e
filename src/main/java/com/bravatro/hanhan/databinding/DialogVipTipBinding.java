/*
 * Abstract typed holder for the dialog_vip_tip layout, giving direct references to its title, a
 * ShapeTextView tip, and cancel and ok TextViews. Each inflate overload calls inflateInternal with
 * that layout resource, either with a given parent or with none. Each bind overload fetches the
 * binding for an already inflated view. Overloads lacking a component argument pass
 * DataBindingUtil's default component, and the concrete subclass extracts the four views and
 * passes them to the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class DialogVipTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeTextView tvTip;

  /**
   * Parameters arrive in field-name order, which differs from the slot order the subclass reads
   * them in.
   */
  public DialogVipTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, TextView title, ShapeTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.title = title;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Normal clients should call {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipTipBinding>inflateInternal(inflater, R.layout.dialog_vip_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Normal clients should call {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the view itself.
    return ViewDataBinding.<DialogVipTipBinding>inflateInternal(inflater, R.layout.dialog_vip_tip, null, false, component);
  }

  public static DialogVipTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Normal clients should call {@link #bind(View)}.
   */
  @Deprecated
  public static DialogVipTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from dialog_vip_tip.
    return (DialogVipTipBinding)bind(component, view, R.layout.dialog_vip_tip);
  }
}
