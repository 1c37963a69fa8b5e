/*
 * Holds typed references to the four views with ids in the empty-relationship layout, and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Each
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin passes this layout's id to ViewDataBinding. The concrete
 * subclass looks up the views and hands them to the constructor, so the final fields point at the
 * same views for the binding's whole life.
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

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public abstract class LayoutRelationshipEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleTvNoDataHint;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final LinearLayout mLLRoot;

  @NonNull
  public final RTextView tvBind;

  /**
   * Receives views the subclass has already found. _localFieldCount tells ViewDataBinding how many
   * observable fields to watch, and the subclass passes zero.
   */
  public LayoutRelationshipEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleTvNoDataHint, ImageView mIvEmpty, LinearLayout mLLRoot, RTextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTvNoDataHint = circleTvNoDataHint;
    this.mIvEmpty = mIvEmpty;
    this.mLLRoot = mLLRoot;
    this.tvBind = tvBind;
  }

  @NonNull
  public static LayoutRelationshipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRelationshipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When it is not null but attachToRoot is false, root only supplies layout
    // params, and the inflated view is returned unattached.
    return ViewDataBinding.<LayoutRelationshipEmptyBinding>inflateInternal(inflater, R.layout.layout_relationship_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRelationshipEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRelationshipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a view tree
    // itself.
    return ViewDataBinding.<LayoutRelationshipEmptyBinding>inflateInternal(inflater, R.layout.layout_relationship_empty, null, false, component);
  }

  public static LayoutRelationshipEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRelationshipEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the concrete binding for view. The cast succeeds only
    // when view is the root of this layout.
    return (LayoutRelationshipEmptyBinding)bind(component, view, R.layout.layout_relationship_empty);
  }
}
