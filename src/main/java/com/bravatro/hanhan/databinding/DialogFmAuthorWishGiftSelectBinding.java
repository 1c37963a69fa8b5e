/*
 * Exposes the views of the dialog_fm_author_wish_gift_select layout as typed final fields and
 * gives static ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind. The instance returned
 * is therefore the subclass that the data binding runtime picks for the layout, not one built
 * here. The shorter overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that take a component explicitly.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.zhpan.indicator.IndicatorView;

public abstract class DialogFmAuthorWishGiftSelectBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final AppCompatTextView tv10;

  @NonNull
  public final AppCompatTextView tv100;

  @NonNull
  public final AppCompatTextView tv50;

  /**
   * Typed as an editable AppCompatEditText, unlike the other tv fields, so its text can come from
   * user input.
   */
  @NonNull
  public final AppCompatEditText tvOther;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores views that the subclass has already located; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  public DialogFmAuthorWishGiftSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorView indicatorView, AppCompatImageView ivBack,
      ConstraintLayout layoutDialog, LinearLayout layoutNum, RelativeLayout rootView,
      RecyclerView ryContent, AppCompatTextView tv10, AppCompatTextView tv100,
      AppCompatTextView tv50, AppCompatEditText tvOther, AppCompatTextView tvSure,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.ivBack = ivBack;
    this.layoutDialog = layoutDialog;
    this.layoutNum = layoutNum;
    this.rootView = rootView;
    this.ryContent = ryContent;
    this.tv10 = tv10;
    this.tv100 = tv100;
    this.tv50 = tv50;
    this.tvOther = tvOther;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFmAuthorWishGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmAuthorWishGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmAuthorWishGiftSelectBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_gift_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFmAuthorWishGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmAuthorWishGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFmAuthorWishGiftSelectBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_gift_select, null, false, component);
  }

  public static DialogFmAuthorWishGiftSelectBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated copy of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFmAuthorWishGiftSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFmAuthorWishGiftSelectBinding)bind(component, view, R.layout.dialog_fm_author_wish_gift_select);
  }
}
