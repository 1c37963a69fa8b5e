/*
 * Declares the binding for the fragment_pk_activity_end_dialog layout, exposing an
 * RConstraintLayout, two ImageViews and a RecyclerView named rvWin. Its static inflate and bind
 * overloads all reach ViewDataBinding with that layout id, and fill in DataBindingUtil's default
 * component when the caller gives none. The concrete subclass maps the views and passes them to
 * the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RConstraintLayout;
import com.bravatro.hanhan.R;

public abstract class FragmentPkActivityEndDialogBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout mCon;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvTop;

  @NonNull
  public final RecyclerView rvWin;

  /**
   * Stores the views handed over by the subclass; the subclass takes mCon from slot 1, so it is an
   * inner container and not the root view passed as _root.
   */
  public FragmentPkActivityEndDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RConstraintLayout mCon, ImageView mIvHead, ImageView mIvTop,
      RecyclerView rvWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCon = mCon;
    this.mIvHead = mIvHead;
    this.mIvTop = mIvTop;
    this.rvWin = rvWin;
  }

  @NonNull
  public static FragmentPkActivityEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPkActivityEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the new tree is added to parent; in either case parent
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPkActivityEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPkActivityEndDialogBinding>inflateInternal(inflater, R.layout.fragment_pk_activity_end_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPkActivityEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPkActivityEndDialogBinding>inflateInternal(inflater, R.layout.fragment_pk_activity_end_dialog, null, false, component);
  }

  public static FragmentPkActivityEndDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPkActivityEndDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the result is cast to this type.
    return (FragmentPkActivityEndDialogBinding)bind(component, view, R.layout.fragment_pk_activity_end_dialog);
  }
}
