/*
 * Declares the data-binding surface of the dialog_blind_invite_feedback layout: seven view
 * references and one bindable item. The item is a feedback attachment whose avatar, nickname and
 * accept flag drive the views. The static factories go through ViewDataBinding with this layout's
 * id. DialogBlindInviteFeedbackBindingImpl implements setItem by storing the item and scheduling a
 * rebind.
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
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment;

public abstract class DialogBlindInviteFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ImageView vClose;

  /**
   * Holds the last item given to setItem, and may be null. Writing it directly skips the rebind,
   * so the views would keep showing the old data.
   */
  @Bindable
  public WorkBenchBlindInviteFeedbackAttachment mItem;

  /**
   * The view references are stored in declaration order, and _localFieldCount goes straight to the
   * superclass.
   */
  public DialogBlindInviteFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, ImageView ivAvatar, ImageView ivResult,
      TextView textView19, TextView textView26, TextView tvNick, ImageView vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivAvatar = ivAvatar;
    this.ivResult = ivResult;
    this.textView19 = textView19;
    this.textView26 = textView26;
    this.tvNick = tvNick;
    this.vClose = vClose;
  }

  /**
   * Implementations must store the item and request a rebind, so that the avatar, nickname and
   * result views refresh.
   */
  public abstract void setItem(@Nullable WorkBenchBlindInviteFeedbackAttachment item);
  @Nullable
  public WorkBenchBlindInviteFeedbackAttachment getItem() { return mItem; }

  @NonNull
  public static DialogBlindInviteFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlindInviteFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handled by the data-binding inflater itself.
    return ViewDataBinding.<DialogBlindInviteFeedbackBinding>inflateInternal(inflater, R.layout.dialog_blind_invite_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlindInviteFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlindInviteFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<DialogBlindInviteFeedbackBinding>inflateInternal(inflater, R.layout.dialog_blind_invite_feedback, null, false, component);
  }

  public static DialogBlindInviteFeedbackBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlindInviteFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is of this type.
    return (DialogBlindInviteFeedbackBinding)bind(component, view, R.layout.dialog_blind_invite_feedback);
  }
}
