/*
 * Declares typed references to the seven views of layout_pk_small and the static ways to get a
 * binding for it. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil's default component. A concrete subclass passes the views to the constructor,
 * which stores each one once in a final field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

public abstract class LayoutPkSmallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSeek;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * The layout's top-level RelativeLayout, filled by the subclass from slot 0 of its bindings
   * array, unlike the other fields, which are child views.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SeekBar sbTwo;

  @NonNull
  public final TextView tvTime;

  public LayoutPkSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSeek, ImageView ivAnim, LinearLayout llContent,
      MaxHeightRecyclerView recyclerView, RelativeLayout root, SeekBar sbTwo, TextView tvTime) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flSeek = flSeek;
    this.ivAnim = ivAnim;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.root = root;
    this.sbTwo = sbTwo;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutPkSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPkSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.layout_pk_small with no parent, using the given component rather than the
    // default one.
    return ViewDataBinding.<LayoutPkSmallBinding>inflateInternal(inflater, R.layout.layout_pk_small, null, false, component);
  }

  @NonNull
  public static LayoutPkSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPkSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<LayoutPkSmallBinding>inflateInternal(inflater, R.layout.layout_pk_small, parent, attachToParent, component);
  }

  public static LayoutPkSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_pk_small, since the binding is
    // chosen by that layout id.
    return (LayoutPkSmallBinding)bind(component, view, R.layout.layout_pk_small);
  }
}
