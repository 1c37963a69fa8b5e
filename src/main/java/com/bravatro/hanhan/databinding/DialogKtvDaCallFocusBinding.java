/*
 * Declares the seven view fields of the focus dialog layout and the static ways to obtain a
 * binding for it. A binding comes either from inflating R.layout.dialog_ktv_da_call_focus or from
 * binding an existing view. Default-component overloads forward to deprecated ones that take an
 * explicit component and call the library's inflateInternal or bind. Here rootView is an ordinary
 * final field holding the layout's ConstraintLayout, separate from the inherited getRoot.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;

public abstract class DialogKtvDaCallFocusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AvatarView mAvatarView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvFocus;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Views arrive already looked up and cast by the subclass constructor. The order of the
   * parameters, not their slot numbers, decides which field each view lands in.
   */
  public DialogKtvDaCallFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, AvatarView mAvatarView, ImageView mIvClose, TextView mTvFocus,
      TextView mTvName, TextView mTvTips, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.mAvatarView = mAvatarView;
    this.mIvClose = mIvClose;
    this.mTvFocus = mTvFocus;
    this.mTvName = mTvName;
    this.mTvTips = mTvTips;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogKtvDaCallFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKtvDaCallFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the library, which attaches the inflated layout to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DialogKtvDaCallFocusBinding>inflateInternal(inflater, R.layout.dialog_ktv_da_call_focus, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKtvDaCallFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKtvDaCallFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<DialogKtvDaCallFocusBinding>inflateInternal(inflater, R.layout.dialog_ktv_da_call_focus, null, false, component);
  }

  public static DialogKtvDaCallFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKtvDaCallFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The library's generic result is cast down to this
    // type.
    return (DialogKtvDaCallFocusBinding)bind(component, view, R.layout.dialog_ktv_da_call_focus);
  }
}
