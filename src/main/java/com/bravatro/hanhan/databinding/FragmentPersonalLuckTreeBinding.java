/*
 * Binds the layout fragment_personal_luck_tree to an object that exposes its one id'd view, a
 * RecyclerView, as a final field. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads go through the library's bind lookup for the same
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.fragment_personal_luck_tree.
 */
public abstract class FragmentPersonalLuckTreeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the concrete binding found under R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentPersonalLuckTreeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPersonalLuckTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalLuckTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalLuckTreeBinding>inflateInternal(inflater, R.layout.fragment_personal_luck_tree, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalLuckTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalLuckTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<FragmentPersonalLuckTreeBinding>inflateInternal(inflater, R.layout.fragment_personal_luck_tree, null, false, component);
  }

  public static FragmentPersonalLuckTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalLuckTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id, so view should be the root of
    // fragment_personal_luck_tree for the cast to hold.
    return (FragmentPersonalLuckTreeBinding)bind(component, view, R.layout.fragment_personal_luck_tree);
  }
}
