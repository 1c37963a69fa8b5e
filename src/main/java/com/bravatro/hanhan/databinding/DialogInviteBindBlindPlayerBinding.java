/*
 * Declares the typed view fields of the invite dialog layout and the static ways to obtain a
 * binding for it. A binding comes either from inflating R.layout.dialog_invite_bind_blind_player
 * or from binding a view already inflated from it. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to a deprecated variant, which alone calls the
 * library's inflateInternal or bind. The object returned is built by the data binding library, and
 * its constructor fills the final fields.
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
import com.bravatro.hanhan.common.widget.RoundImageView;

public abstract class DialogInviteBindBlindPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOk;

  /**
   * Receives views already located and cast by the subclass. _localFieldCount is the number of
   * observable fields the binding tracks and is handed straight to ViewDataBinding.
   */
  public DialogInviteBindBlindPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView iv, TextView textView29, TextView tvCancel, TextView tvNick, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.textView29 = textView29;
    this.tvCancel = tvCancel;
    this.tvNick = tvNick;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogInviteBindBlindPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteBindBlindPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the library, which adds the inflated layout to root
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogInviteBindBlindPlayerBinding>inflateInternal(inflater, R.layout.dialog_invite_bind_blind_player, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteBindBlindPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteBindBlindPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<DialogInviteBindBlindPlayerBinding>inflateInternal(inflater, R.layout.dialog_invite_bind_blind_player, null, false, component);
  }

  public static DialogInviteBindBlindPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteBindBlindPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The library's generic result is cast down to this
    // type.
    return (DialogInviteBindBlindPlayerBinding)bind(component, view, R.layout.dialog_invite_bind_blind_player);
  }
}
