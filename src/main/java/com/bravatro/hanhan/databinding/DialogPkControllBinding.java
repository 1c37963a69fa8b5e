/*
 * Abstract binding type for the dialog_pk_controll layout: it holds five view references and a
 * bindable click listener, and offers static factories that inflate the layout or bind an existing
 * view through ViewDataBinding. setClick is abstract, so the subclass decides how the listener
 * reaches the views. Each non-deprecated inflate or bind overload passes DataBindingUtil's default
 * component to its deprecated counterpart.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogPkControllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvPkAddTime;

  @NonNull
  public final ImageView mIvPkFinish;

  @NonNull
  public final TextView mTvPkAddTime;

  @NonNull
  public final TextView mTvPkFinish;

  /**
   * Holds the last listener given to setClick; getClick returns it, and it is null until one is
   * set.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Receives views that a subclass constructor has already located; _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  public DialogPkControllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, ImageView mIvPkAddTime, ImageView mIvPkFinish, TextView mTvPkAddTime,
      TextView mTvPkFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mIvPkAddTime = mIvPkAddTime;
    this.mIvPkFinish = mIvPkFinish;
    this.mTvPkAddTime = mTvPkAddTime;
    this.mTvPkFinish = mTvPkFinish;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static DialogPkControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root may be null when nothing is
    // to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPkControllBinding>inflateInternal(inflater, R.layout.dialog_pk_controll, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkControllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the null and false at 415 show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPkControllBinding>inflateInternal(inflater, R.layout.dialog_pk_controll, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from dialog_pk_controll.
   */
  public static DialogPkControllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkControllBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPkControllBinding)bind(component, view, R.layout.dialog_pk_controll);
  }
}
