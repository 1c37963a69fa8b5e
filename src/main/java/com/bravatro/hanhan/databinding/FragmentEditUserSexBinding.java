/*
 * Exposes the views of the fragment_edit_user_sex layout as final fields and builds the binding
 * either by inflating that layout or by wrapping a view already inflated from it. Each static
 * factory ends in a ViewDataBinding call with R.layout.fragment_edit_user_sex, using
 * DataBindingUtil's default component unless one is passed in. The concrete subclass finds the
 * seven views and hands them to the protected constructor, which only stores them.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.ruffian.library.widget.RRelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.fragment_edit_user_sex.
 */
public abstract class FragmentEditUserSexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RRelativeLayout mRlBoy;

  @NonNull
  public final RRelativeLayout mRlGirl;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final TextView tvJump;

  /**
   * Called from subclasses once they have located the views. Arguments are assigned strictly in
   * declared order, so a subclass that swapped two arguments of the same type, such as mTvNext and
   * mTvTips, would bind the wrong text view without any error.
   */
  protected FragmentEditUserSexBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mIvClose, RRelativeLayout mRlBoy, RRelativeLayout mRlGirl, TextView mTvNext, TextView mTvTips, ProgressBar progressBarInfo, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mRlBoy = mRlBoy;
    this.mRlGirl = mRlGirl;
    this.mTvNext = mTvNext;
    this.mTvTips = mTvTips;
    this.progressBarInfo = progressBarInfo;
    this.tvJump = tvJump;
  }

  /**
   * Adds the default component and delegates. When attachToRoot is false, the parent is used only
   * for layout parameters and the returned root stays detached.
   */
  @NonNull
  public static FragmentEditUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component, which the base class keeps on the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentEditUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserSexBinding>inflateInternal(inflater, R.layout.fragment_edit_user_sex, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root to a view tree
   * itself.
   */
  @NonNull
  public static FragmentEditUserSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserSexBinding>inflateInternal(inflater, R.layout.fragment_edit_user_sex, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one, using the default
   * component.
   */
  public static FragmentEditUserSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call returns a general ViewDataBinding, hence the cast to this type.
   */
  @Deprecated
  public static FragmentEditUserSexBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditUserSexBinding)bind(component, view, R.layout.fragment_edit_user_sex);
  }
}
