/*
 * Declares the view fields of an edit-info exit dialog layout for the data binding library and the
 * static entry points that create or attach a binding for it. Each inflate variant delegates to
 * inflateInternal with the layout resource, and each bind variant to the library's bind. The
 * single-argument variants of both fill in DataBindingUtil's default component. The concrete
 * binding returned is the one the library maps to this layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public abstract class FragmentEditInfoExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final View mCenterLine;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mTvContinue;

  @NonNull
  public final TextView mTvExit;

  @NonNull
  public final RTextView mTvNext;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Passes the local field count to ViewDataBinding and keeps the six views found by the caller.
   */
  public FragmentEditInfoExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mCenterLine, View mLine, TextView mTvContinue, TextView mTvExit, RTextView mTvNext,
      TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCenterLine = mCenterLine;
    this.mLine = mLine;
    this.mTvContinue = mTvContinue;
    this.mTvExit = mTvExit;
    this.mTvNext = mTvNext;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static FragmentEditInfoExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditInfoExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to it, attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEditInfoExitDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_info_exit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditInfoExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the result is detached with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditInfoExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and no attachment.
    return ViewDataBinding.<FragmentEditInfoExitDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_info_exit_dialog, null, false, component);
  }

  public static FragmentEditInfoExitDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditInfoExitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind for this layout id and casts the result to this type.
    return (FragmentEditInfoExitDialogBinding)bind(component, view, R.layout.fragment_edit_info_exit_dialog);
  }
}
