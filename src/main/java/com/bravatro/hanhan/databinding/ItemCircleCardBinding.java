/*
 * Exposes typed references to the views of the item_circle_card layout, stored once in the
 * constructor. The static inflate and bind methods create or attach an instance, and each overload
 * that takes no component forwards with DataBindingUtil's default component. Those that take one
 * delegate to ViewDataBinding using this layout's resource id, and the subclass for the actual
 * binding logic is created there.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public abstract class ItemCircleCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCounters;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvCounters;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBg;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final View view;

  /**
   * The views arrive already resolved from the layout, each is assigned once, and all are final.
   */
  public ItemCircleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivPic, ImageView ivSelect, LinearLayout llCounters,
      ConstraintLayout rlRoot, TextView tvCounters, TextView tvName, View vBg,
      ConstraintLayout vgContent, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.llCounters = llCounters;
    this.rlRoot = rlRoot;
    this.tvCounters = tvCounters;
    this.tvName = tvName;
    this.vBg = vBg;
    this.vgContent = vgContent;
    this.view = view;
  }

  @NonNull
  public static ItemCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, while root is still used
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleCardBinding>inflateInternal(inflater, R.layout.item_circle_card, root, attachToRoot, component);  }

  @NonNull
  public static ItemCircleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemCircleCardBinding>inflateInternal(inflater, R.layout.item_circle_card, null, false, component);
   }

  public static ItemCircleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated. The view must come from
    // item_circle_card, since the layout id is fixed here.
    return (ItemCircleCardBinding)bind(component, view, R.layout.item_circle_card);
  }
}
