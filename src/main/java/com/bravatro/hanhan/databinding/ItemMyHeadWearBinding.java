/*
 * Declares the data-binding contract for the item_my_head_wear layout: eight typed view fields
 * plus one bindable HeadWearInfo variable, mHeadWearInfo. The class is abstract, so a concrete
 * subclass supplies the binding logic. Every static factory resolves to
 * ViewDataBinding.inflateInternal or to the library's bind, always with the item_my_head_wear
 * layout id. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

public abstract class ItemMyHeadWearBinding extends ViewDataBinding {
  @NonNull
  public final RvSVGAImageView ivCarCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCounters;

  @NonNull
  public final LinearLayout llNoUser;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCounters;

  @NonNull
  public final View view;

  /**
   * Read by the concrete binding when it refreshes views. Assign it through the subclass setter
   * rather than directly, because only the setter marks the binding dirty and schedules a rebind.
   */
  @Bindable
  public HeadWearInfo mHeadWearInfo;

  public ItemMyHeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RvSVGAImageView ivCarCover, ImageView ivSelect, LinearLayout llCounters,
      LinearLayout llNoUser, RelativeLayout rlRoot, TextView tvCarName, TextView tvCounters,
      View view) {
    // _localFieldCount is the number of observable fields the binding tracks. The base class keeps
    // the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarCover = ivCarCover;
    this.ivSelect = ivSelect;
    this.llCounters = llCounters;
    this.llNoUser = llNoUser;
    this.rlRoot = rlRoot;
    this.tvCarName = tvCarName;
    this.tvCounters = tvCounters;
    this.view = view;
  }

  @NonNull
  public static ItemMyHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds globally, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_my_head_wear and returns the binding the library creates for
    // that layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMyHeadWearBinding>inflateInternal(inflater, R.layout.item_my_head_wear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyHeadWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other overload, but with no parent and no attaching, so the root gets no layout
    // params from a container.
    return ViewDataBinding.<ItemMyHeadWearBinding>inflateInternal(inflater, R.layout.item_my_head_wear, null, false, component);
  }

  public static ItemMyHeadWearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyHeadWearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view was inflated from item_my_head_wear, since the library
    // chooses the binding class by the layout id passed here.
    return (ItemMyHeadWearBinding)bind(component, view, R.layout.item_my_head_wear);
  }
}
