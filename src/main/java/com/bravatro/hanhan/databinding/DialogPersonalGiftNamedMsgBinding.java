/*
 * Abstract data-binding base for the dialog_personal_gift_named_msg layout, holding its four named
 * views. Every factory method passes the layout ID and a binding component to ViewDataBinding's
 * inflateInternal or bind, and the variants without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as
 * DialogPersonalGiftNamedMsgBindingImpl supplies the view lookups and the binding logic.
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

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public abstract class DialogPersonalGiftNamedMsgBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btnSubmit;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView top1;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves; the concrete
   * subclass passes 0.
   */
  public DialogPersonalGiftNamedMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btnSubmit, TextView desc, TextView msg, TextView top1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.desc = desc;
    this.msg = msg;
    this.top1 = top1;
  }

  @NonNull
  public static DialogPersonalGiftNamedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonalGiftNamedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data-binding library, which attaches to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogPersonalGiftNamedMsgBinding>inflateInternal(inflater, R.layout.dialog_personal_gift_named_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonalGiftNamedMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonalGiftNamedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPersonalGiftNamedMsgBinding>inflateInternal(inflater, R.layout.dialog_personal_gift_named_msg, null, false, component);
  }

  public static DialogPersonalGiftNamedMsgBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonalGiftNamedMsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up the binding for this layout ID; the result is cast to this type.
    return (DialogPersonalGiftNamedMsgBinding)bind(component, view, R.layout.dialog_personal_gift_named_msg);
  }
}
