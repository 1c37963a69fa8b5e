/*
 * Binds the dlg_limit_intimate_bind layout to seven typed views: two RTextView buttons, a
 * ShapeableImageView avatar, a LinearLayout and three text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. Every bind overload ends in
 * ViewDataBinding.bind, which checks the view's layout tag and returns the concrete subclass.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), so both entry styles
 * end in the same library call. The fields are final and set only by the constructor, so they keep
 * the same view objects for the binding's lifetime.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public abstract class DlgLimitIntimateBindBinding extends ViewDataBinding {
  @NonNull
  public final RTextView mGBCancel;

  @NonNull
  public final RTextView mGBSure;

  @NonNull
  public final ShapeableImageView mIvAvatar;

  @NonNull
  public final LinearLayout mLlBtn;

  @NonNull
  public final TextView mTvBind;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView tvOk;

  /**
   * Views arrive in field-name order (mGBCancel first, tvOk last), which the concrete subclass
   * must follow when mapping its slot array.
   */
  public DlgLimitIntimateBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView mGBCancel, RTextView mGBSure, ShapeableImageView mIvAvatar,
      LinearLayout mLlBtn, TextView mTvBind, TextView mTvName, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGBCancel = mGBCancel;
    this.mGBSure = mGBSure;
    this.mIvAvatar = mIvAvatar;
    this.mLlBtn = mLlBtn;
    this.mTvBind = mTvBind;
    this.mTvName = mTvName;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DlgLimitIntimateBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so a globally registered component is honoured without
    // the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgLimitIntimateBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root is used just for layout
    // parameters, or ignored when null.
    return ViewDataBinding.<DlgLimitIntimateBindBinding>inflateInternal(inflater, R.layout.dlg_limit_intimate_bind, root, attachToRoot, component);
  }

  @NonNull
  public static DlgLimitIntimateBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgLimitIntimateBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<DlgLimitIntimateBindBinding>inflateInternal(inflater, R.layout.dlg_limit_intimate_bind, null, false, component);
  }

  public static DlgLimitIntimateBindBinding bind(@NonNull View view) {
    // Routes through the two-argument form with the default component, just as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgLimitIntimateBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the view's layout tag, and the cast narrows it to
    // this type; a view from a different layout fails there.
    return (DlgLimitIntimateBindBinding)bind(component, view, R.layout.dlg_limit_intimate_bind);
  }
}
