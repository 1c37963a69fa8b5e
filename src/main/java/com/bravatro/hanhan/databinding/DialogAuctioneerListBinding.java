/*
 * Declares the typed views of the auctioneer list dialog (a close image, an empty-state
 * LinearLayout, a RecyclerView and a title text view) and static factories that yield its binding.
 * Each inflate overload ends in inflateInternal with R.layout.dialog_auctioneer_list, and bind
 * hands that id to ViewDataBinding.bind, so the library builds the concrete subclass. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_auctioneer_list.
 */
public abstract class DialogAuctioneerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutNull;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses supply the four views in this order; the fields are final, so they cannot be
   * swapped out after construction.
   */
  protected DialogAuctioneerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout layoutNull, RecyclerView ryContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutNull = layoutNull;
    this.ryContent = ryContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAuctioneerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuctioneerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class and the generic parameter types the result as this
    // class.
    return ViewDataBinding.<DialogAuctioneerListBinding>inflateInternal(inflater, R.layout.dialog_auctioneer_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuctioneerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuctioneerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller must add getRoot() to a view tree.
    return ViewDataBinding.<DialogAuctioneerListBinding>inflateInternal(inflater, R.layout.dialog_auctioneer_list, null, false, component);
  }

  public static DialogAuctioneerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuctioneerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a dialog_auctioneer_list layout.
    return (DialogAuctioneerListBinding)bind(component, view, R.layout.dialog_auctioneer_list);
  }
}
