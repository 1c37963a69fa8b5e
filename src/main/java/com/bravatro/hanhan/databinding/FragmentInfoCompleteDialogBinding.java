/*
 * Gives typed access to the two id'd text views of fragment_info_complete_dialog, tvGo and tvLate.
 * It also offers static ways to inflate that layout or to wrap a view already inflated from it.
 * Each inflate and bind overload finishes in a ViewDataBinding helper keyed by
 * R.layout.fragment_info_complete_dialog, and FragmentInfoCompleteDialogBindingImpl passes both
 * views into the protected constructor.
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

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.fragment_info_complete_dialog.
 */
public abstract class FragmentInfoCompleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLate;

  /**
   * The argument order, tvGo then tvLate, matches slots 1 and 2 that
   * FragmentInfoCompleteDialogBindingImpl casts.
   */
  protected FragmentInfoCompleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGo, TextView tvLate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGo = tvGo;
    this.tvLate = tvLate;
  }

  @NonNull
  public static FragmentInfoCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoCompleteDialogBinding>inflateInternal(inflater, R.layout.fragment_info_complete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentInfoCompleteDialogBinding>inflateInternal(inflater, R.layout.fragment_info_complete_dialog, null, false, component);
  }

  public static FragmentInfoCompleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoCompleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_info_complete_dialog tree.
    return (FragmentInfoCompleteDialogBinding)bind(component, view, R.layout.fragment_info_complete_dialog);
  }
}
