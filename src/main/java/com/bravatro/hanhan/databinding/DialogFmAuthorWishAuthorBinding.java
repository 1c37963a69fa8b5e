/*
 * Holds typed references to the views of the dialog_fm_author_wish_author layout. This includes
 * ryBoostList, which is itself a binding for an included layout rather than a plain view. Callers
 * get an instance from the inflate overloads or from bind. These route to ViewDataBinding's
 * inflateInternal or bind with this layout id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what the concrete subclass
 * passes in.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;

public abstract class DialogFmAuthorWishAuthorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAgain;

  @NonNull
  public final LinearLayout layoutAgain;

  @NonNull
  public final LinearLayout layoutBoost;

  /**
   * Nested binding for the included include_fm_author_wish_contributelist layout. Its views are
   * reached through this object, not directly from this binding.
   */
  @NonNull
  public final IncludeFmAuthorWishContributelistBinding ryBoostList;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final AppCompatTextView tvAgain;

  @NonNull
  public final AppCompatTextView tvBoostNum;

  /**
   * A SuperTextView from the coorchice library, not a platform TextView.
   */
  @NonNull
  public final SuperTextView tvModify;

  @NonNull
  public final AppCompatTextView tvNullTip;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are matched by position. Five parameters are AppCompatTextView, so swapping two of
   * them would compile and bind the wrong view.
   */
  public DialogFmAuthorWishAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAgain, LinearLayout layoutAgain,
      LinearLayout layoutBoost, IncludeFmAuthorWishContributelistBinding ryBoostList,
      RecyclerView ryContent, AppCompatTextView tvAgain, AppCompatTextView tvBoostNum,
      SuperTextView tvModify, AppCompatTextView tvNullTip, AppCompatTextView tvTip,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgain = ivAgain;
    this.layoutAgain = layoutAgain;
    this.layoutBoost = layoutBoost;
    this.ryBoostList = ryBoostList;
    this.ryContent = ryContent;
    this.tvAgain = tvAgain;
    this.tvBoostNum = tvBoostNum;
    this.tvModify = tvModify;
    this.tvNullTip = tvNullTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFmAuthorWishAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. parent and attachToParent go through unchanged to the
    // inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmAuthorWishAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fm_author_wish_author and returns the binding built
    // for its root.
    return ViewDataBinding.<DialogFmAuthorWishAuthorBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_author, parent, attachToParent, component);
  }

  @NonNull
  public static DialogFmAuthorWishAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmAuthorWishAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogFmAuthorWishAuthorBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_author, null, false, component);
  }

  public static DialogFmAuthorWishAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFmAuthorWishAuthorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class the library builds for the view, and the cast relies
    // on that class being this type.
    return (DialogFmAuthorWishAuthorBinding)bind(component, view, R.layout.dialog_fm_author_wish_author);
  }
}
