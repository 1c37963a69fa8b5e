/*
 * Declares typed handles for the gift-package dialog layout: a ConstraintLayout container, a close
 * ImageView and the gift RecyclerView. Static inflate and bind factories reach ViewDataBinding
 * either with DataBindingUtil's default component or, in the deprecated overloads, with a
 * component supplied by the caller. A concrete subclass fills the fields; no binding variable is
 * declared.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogGiftPackageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvGiftList;

  /**
   * Assigns each view once; the final fields stay tied to this view tree for the binding's
   * lifetime.
   */
  public DialogGiftPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivClose, RecyclerView rvGiftList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivClose = ivClose;
    this.rvGiftList = rvGiftList;
  }

  @NonNull
  public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_gift_package under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DialogGiftPackageBinding>inflateInternal(inflater, R.layout.dialog_gift_package, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<DialogGiftPackageBinding>inflateInternal(inflater, R.layout.dialog_gift_package, null, false, component);
  }

  public static DialogGiftPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast expects the returned binding to
    // be for this layout.
    return (DialogGiftPackageBinding)bind(component, view, R.layout.dialog_gift_package);
  }
}
