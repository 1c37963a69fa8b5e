/*
 * Holds the id'd views of the edit-photo screen: a close ImageView, a GridView, two TextViews, a
 * ProgressBar and a third TextView. The concrete subclass passes them to the protected constructor
 * in declaration order. All static inflate and bind methods resolve through
 * R.layout.fragment_edit_user_photo. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.GridView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.fragment_edit_user_photo.
 */
public abstract class FragmentEditUserPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  /**
   * mPicGridView is a plain android.widget.GridView and comes from slot 2 of the subclass's array.
   */
  @NonNull
  public final GridView mPicGridView;

  @NonNull
  public final TextView mTvEdit;

  @NonNull
  public final TextView mTvNext;

  /**
   * progressBarInfo comes from slot 5 and is cast to ProgressBar, so the layout must use that type
   * at this id.
   */
  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final TextView tvJump;

  /**
   * mTvEdit, mTvNext and tvJump are all TextViews, so swapping them here still compiles but binds
   * the wrong view. The order must follow the subclass's slots.
   */
  protected FragmentEditUserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mIvClose, GridView mPicGridView, TextView mTvEdit, TextView mTvNext, ProgressBar progressBarInfo, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mPicGridView = mPicGridView;
    this.mTvEdit = mTvEdit;
    this.mTvNext = mTvNext;
    this.progressBarInfo = progressBarInfo;
    this.tvJump = tvJump;
  }

  @NonNull
  public static FragmentEditUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default component so that inflation has a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserPhotoBinding>inflateInternal(inflater, R.layout.fragment_edit_user_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is detached and the caller must
    // place it.
    return ViewDataBinding.<FragmentEditUserPhotoBinding>inflateInternal(inflater, R.layout.fragment_edit_user_photo, null, false, component);
  }

  public static FragmentEditUserPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUserPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an R.layout.fragment_edit_user_photo inflation.
    return (FragmentEditUserPhotoBinding)bind(component, view, R.layout.fragment_edit_user_photo);
  }
}
