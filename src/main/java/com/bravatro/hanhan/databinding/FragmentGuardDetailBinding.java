/*
 * Exposes eight views of the fragment_guard_detail layout. It also holds two bindable variables, a
 * click listener and a GuardDetailViewModel, that the layout's expressions can read. The static
 * inflate and bind methods pass the layout id to the ViewDataBinding helpers and cast the result
 * to this type. The views are fixed when the binding is built, while the two variables stay null
 * until something assigns them.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.GuardDetailViewModel;

public abstract class FragmentGuardDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnOperation;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvBottomLabel;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * Holds the view model the layout reads from, also null until assigned.
   */
  @Bindable
  public GuardDetailViewModel mViewModel;

  /**
   * Views arrive in parameter order and never change afterwards; only mClick and mViewModel can
   * change later.
   */
  public FragmentGuardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnOperation, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      TextView textView6, TextView textView8, TextView tvActive, TextView tvBottomLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOperation = btnOperation;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.tvActive = tvActive;
    this.tvBottomLabel = tvBottomLabel;
  }

  @NonNull
  public static FragmentGuardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so plain callers can avoid the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentGuardDetailBinding>inflateInternal(inflater, R.layout.fragment_guard_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<FragmentGuardDetailBinding>inflateInternal(inflater, R.layout.fragment_guard_detail, null, false, component);
  }

  public static FragmentGuardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_guard_detail.
    return (FragmentGuardDetailBinding)bind(component, view, R.layout.fragment_guard_detail);
  }
}
