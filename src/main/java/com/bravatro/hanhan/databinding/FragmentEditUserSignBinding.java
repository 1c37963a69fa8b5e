/*
 * Exposes the views of the fragment_edit_user_sign layout, including the EditText etContent and
 * the counter tvCount, as final fields. The static factories either inflate that layout or wrap a
 * view already built from it, and all of them end in ViewDataBinding with
 * R.layout.fragment_edit_user_sign. The concrete subclass resolves the seven views and passes them
 * to the protected constructor, which stores them and nothing more.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.fragment_edit_user_sign.
 */
public abstract class FragmentEditUserSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvJump;

  /**
   * Assigns the views in parameter order after the base class records the component, root and
   * observed-field count. Several parameters share the TextView type (mTvDes, mTvNext, tvCount,
   * tvJump), so a reordered call would compile yet bind the wrong views.
   */
  protected FragmentEditUserSignBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView mIvClose, TextView mTvDes, TextView mTvNext, ProgressBar progressBarInfo, TextView tvCount, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.mIvClose = mIvClose;
    this.mTvDes = mTvDes;
    this.mTvNext = mTvNext;
    this.progressBarInfo = progressBarInfo;
    this.tvCount = tvCount;
    this.tvJump = tvJump;
  }

  /**
   * Delegates with the default component. If attachToRoot is true the new root is added to the
   * parent, otherwise the parent only shapes layout parameters.
   */
  @NonNull
  public static FragmentEditUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component, stored by the base class on the new binding.
   */
  @NonNull
  @Deprecated
  public static FragmentEditUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserSignBinding>inflateInternal(inflater, R.layout.fragment_edit_user_sign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is never attached and placing it is left to the caller.
   */
  @NonNull
  public static FragmentEditUserSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserSignBinding>inflateInternal(inflater, R.layout.fragment_edit_user_sign, null, false, component);
  }

  /**
   * Builds the binding over an already inflated view of this layout, with the default component.
   */
  public static FragmentEditUserSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts because the base bind returns the general ViewDataBinding type.
   */
  @Deprecated
  public static FragmentEditUserSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditUserSignBinding)bind(component, view, R.layout.fragment_edit_user_sign);
  }
}
