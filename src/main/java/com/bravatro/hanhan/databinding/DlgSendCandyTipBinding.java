/*
 * Abstract data binding for the dlg_send_candy_tip layout, exposing cancel and OK text views, a
 * checkbox and an HtmlTextView for the tip. The constructor only stores the views that a concrete
 * subclass maps from the inflated layout. Each static inflate and bind helper passes this layout
 * ID to ViewDataBinding.inflateInternal or bind. They use DataBindingUtil's default component
 * unless one is supplied.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.HtmlTextView;

public abstract class DlgSendCandyTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * The binding only exposes the checkbox. Reading or saving its checked state is left to the
   * caller.
   */
  @NonNull
  public final CheckBox cbDontShow;

  @NonNull
  public final HtmlTextView tvTip;

  /**
   * The subclass must pass the views in this parameter order: cancel, ok, checkbox, then tip.
   */
  public DlgSendCandyTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, CheckBox cbDontShow, HtmlTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbDontShow = cbDontShow;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DlgSendCandyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgSendCandyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgSendCandyTipBinding>inflateInternal(inflater, R.layout.dlg_send_candy_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DlgSendCandyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgSendCandyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<DlgSendCandyTipBinding>inflateInternal(inflater, R.layout.dlg_send_candy_tip, null, false, component);
  }

  public static DlgSendCandyTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgSendCandyTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to the abstract type succeeds when the view was inflated from this layout.
    return (DlgSendCandyTipBinding)bind(component, view, R.layout.dlg_send_candy_tip);
  }
}
