/*
 * Exposes the views of the dialog_fm_author_wish_modify layout as typed final fields and offers
 * static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and each bind overload ends in ViewDataBinding.bind. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The layout's root
 * view has no field here, so callers reach it through getRoot().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;

public abstract class DialogFmAuthorWishModifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView ryContent;

  /**
   * The platform Switch, not an AppCompat one, so its checked state is read through the usual
   * CompoundButton methods.
   */
  @NonNull
  public final Switch switchAuto;

  /**
   * Typed as the library's SuperTextView, so callers can use that class's methods rather than only
   * TextView's.
   */
  @NonNull
  public final SuperTextView tvCharge;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores views already located by the subclass; _localFieldCount is handed to
   * ViewDataBinding.
   */
  public DialogFmAuthorWishModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView ryContent, Switch switchAuto,
      SuperTextView tvCharge, AppCompatTextView tvGold, AppCompatTextView tvSure,
      AppCompatTextView tvTip, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ryContent = ryContent;
    this.switchAuto = switchAuto;
    this.tvCharge = tvCharge;
    this.tvGold = tvGold;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFmAuthorWishModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmAuthorWishModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmAuthorWishModifyBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_modify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFmAuthorWishModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmAuthorWishModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFmAuthorWishModifyBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_modify, null, false, component);
  }

  public static DialogFmAuthorWishModifyBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated copy of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFmAuthorWishModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFmAuthorWishModifyBinding)bind(component, view, R.layout.dialog_fm_author_wish_modify);
  }
}
