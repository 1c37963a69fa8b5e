/*
 * Gives typed access to the ivClose and ivParty images, the recyclerView list and the tvNick text
 * of the dialog_up_mic layout, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogUpMicBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivParty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNick;

  /**
   * Each view is stored once in a final field; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields, and DialogUpMicBindingImpl passes 0.
   */
  public DialogUpMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivParty, RecyclerView recyclerView, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivParty = ivParty;
    this.recyclerView = recyclerView;
    this.tvNick = tvNick;
  }

  @NonNull
  public static DialogUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // By LayoutInflater rules, attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpMicBinding>inflateInternal(inflater, R.layout.dialog_up_mic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached from
    // any hierarchy.
    return ViewDataBinding.<DialogUpMicBinding>inflateInternal(inflater, R.layout.dialog_up_mic, null, false, component);
  }

  public static DialogUpMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpMicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for layout dialog_up_mic to this type.
    return (DialogUpMicBinding)bind(component, view, R.layout.dialog_up_mic);
  }
}
