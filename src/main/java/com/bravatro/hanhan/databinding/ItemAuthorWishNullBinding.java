/*
 * Declares the two image views of the empty-wish item layout and offers static inflate and bind
 * factories. Every factory goes through ViewDataBinding with R.layout.item_author_wish_null.
 * Overloads without a component argument fill in DataBindingUtil's default component, and
 * overloads without a parent inflate a detached view. The constructor only stores the views that a
 * subclass hands it.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class ItemAuthorWishNullBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView layoutContent;

  public ItemAuthorWishNullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatImageView layoutContent) {
    // The local field count goes straight to the base class, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static ItemAuthorWishNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every attached inflation shares one path and differs only in the component
    // it uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuthorWishNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorWishNullBinding>inflateInternal(inflater, R.layout.item_author_wish_null, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorWishNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuthorWishNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached to no container and gets no
    // layout params from one.
    return ViewDataBinding.<ItemAuthorWishNullBinding>inflateInternal(inflater, R.layout.item_author_wish_null, null, false, component);
  }

  public static ItemAuthorWishNullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorWishNullBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is built for the view, which is what makes the
    // cast hold.
    return (ItemAuthorWishNullBinding)bind(component, view, R.layout.item_author_wish_null);
  }
}
