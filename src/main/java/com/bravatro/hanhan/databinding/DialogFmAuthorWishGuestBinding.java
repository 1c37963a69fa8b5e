/*
 * Exposes the views of the dialog_fm_author_wish_guest layout, plus the nested binding of an
 * included layout, as typed final fields. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogFmAuthorWishGuestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBoost;

  /**
   * A binding, not a view: the included list's own views are reached through this object's fields,
   * and its root through its getRoot().
   */
  @NonNull
  public final IncludeFmAuthorWishContributelistBinding ryBoostList;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final AppCompatTextView tvBoostNum;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The included binding arrives already created; the subclass, not this constructor, links it as
   * a contained binding.
   */
  public DialogFmAuthorWishGuestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBoost,
      IncludeFmAuthorWishContributelistBinding ryBoostList, RecyclerView ryContent,
      AppCompatTextView tvBoostNum, AppCompatTextView tvTip, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBoost = layoutBoost;
    this.ryBoostList = ryBoostList;
    this.ryContent = ryContent;
    this.tvBoostNum = tvBoostNum;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFmAuthorWishGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmAuthorWishGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmAuthorWishGuestBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_guest, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFmAuthorWishGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout parameters until the caller attaches
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmAuthorWishGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFmAuthorWishGuestBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_guest, null, false, component);
  }

  public static DialogFmAuthorWishGuestBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated copy of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFmAuthorWishGuestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFmAuthorWishGuestBinding)bind(component, view, R.layout.dialog_fm_author_wish_guest);
  }
}
