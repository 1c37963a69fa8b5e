/*
 * Gives typed, final references to the three views of the fragment_blinddate layout: the
 * FrameLayout root, an ImageView and a RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each keyed
 * by R.layout.fragment_blinddate, so the concrete object comes from the data binding library
 * rather than from this constructor. No bindable variables are declared, so a caller only inflates
 * or binds and then reads the view fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class FragmentBlinddateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RecyclerView rvBlindDataList;

  /**
   * Receives views already found in the inflated tree; _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  public FragmentBlinddateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView headImage, RecyclerView rvBlindDataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.headImage = headImage;
    this.rvBlindDataList = rvBlindDataList;
  }

  @NonNull
  public static FragmentBlinddateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so this is the overload to call when no custom
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlinddateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the view is not
    // added to it.
    return ViewDataBinding.<FragmentBlinddateBinding>inflateInternal(inflater, R.layout.fragment_blinddate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlinddateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlinddateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentBlinddateBinding>inflateInternal(inflater, R.layout.fragment_blinddate, null, false, component);
  }

  public static FragmentBlinddateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlinddateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_blinddate layout, otherwise the library does not
    // return this type and the cast fails.
    return (FragmentBlinddateBinding)bind(component, view, R.layout.fragment_blinddate);
  }
}
