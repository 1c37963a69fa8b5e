/*
 * Gives typed access to the eleven id-bearing views of fragment_order_end: an image, eight text
 * views, a plain View and a LinearLayout. The static inflate overloads pass this layout's id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to the base bind, always through
 * the default component unless one is given. The concrete subclass locates the views and passes
 * them to the protected constructor in declaration order, which fills the public final fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.fragment_order_end.
 */
public abstract class FragmentOrderEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAgainTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipComment;

  @NonNull
  public final TextView tvTipMoney;

  /**
   * FragmentOrderEndBindingImpl.setVariable attaches the click listener here and on vAction2.
   */
  @NonNull
  public final TextView vAction;

  @NonNull
  public final TextView vAction2;

  /**
   * Declared as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vDividerH;

  /**
   * Declared as a LinearLayout. It is not one of the three rating views that setVariable looks up
   * by id.
   */
  @NonNull
  public final LinearLayout vgComment;

  /**
   * The parameter order must match the order of the subclass's bindings[1] to bindings[11]
   * arguments, because the views are matched by position and not by name.
   */
  protected FragmentOrderEndBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvAgainTip, TextView tvMoney, TextView tvNick, TextView tvTime, TextView tvTipComment, TextView tvTipMoney, TextView vAction, TextView vAction2, View vDividerH, LinearLayout vgComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAgainTip = tvAgainTip;
    this.tvMoney = tvMoney;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
    this.tvTipComment = tvTipComment;
    this.tvTipMoney = tvTipMoney;
    this.vAction = vAction;
    this.vAction2 = vAction2;
    this.vDividerH = vDividerH;
    this.vgComment = vgComment;
  }

  @NonNull
  public static FragmentOrderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderEndBinding>inflateInternal(inflater, R.layout.fragment_order_end, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentOrderEndBinding>inflateInternal(inflater, R.layout.fragment_order_end, null, false, component);
  }

  public static FragmentOrderEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (FragmentOrderEndBinding)bind(component, view, R.layout.fragment_order_end);
  }
}
