/*
 * Holds typed references to the eight views of the item_homepage_anim layout and a bindable
 * HomePageAnimInfo item. The static inflate and bind factories pass that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no component is given they use
 * DataBindingUtil.getDefaultComponent(). A subclass provides the view instances and any binding of
 * mHomePageAnimItem onto them.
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
import com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo;

/**
 * Abstract so the concrete binding created for the layout can be returned while callers use this
 * type.
 */
public abstract class ItemHomepageAnimBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemHomepageAnimNameTv;

  @NonNull
  public final ImageView itemHomepageAnimPicIv;

  @NonNull
  public final TextView itemHomepageAnimPreviewTv;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCounters;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCounters;

  @NonNull
  public final View view;

  /**
   * Marked Bindable so that changes to it can be announced to observers by property id.
   */
  @Bindable
  public HomePageAnimInfo mHomePageAnimItem;

  /**
   * Stores the views in the order received; a subclass must pass them in this same sequence.
   */
  public ItemHomepageAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemHomepageAnimNameTv, ImageView itemHomepageAnimPicIv,
      TextView itemHomepageAnimPreviewTv, ImageView ivSelect, LinearLayout llCounters,
      RelativeLayout rlRoot, TextView tvCounters, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomepageAnimNameTv = itemHomepageAnimNameTv;
    this.itemHomepageAnimPicIv = itemHomepageAnimPicIv;
    this.itemHomepageAnimPreviewTv = itemHomepageAnimPreviewTv;
    this.ivSelect = ivSelect;
    this.llCounters = llCounters;
    this.rlRoot = rlRoot;
    this.tvCounters = tvCounters;
    this.view = view;
  }

  @NonNull
  public static ItemHomepageAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, leaving the caller to choose the parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding instance created for this layout id, with its views already assigned.
    return ViewDataBinding.<ItemHomepageAnimBinding>inflateInternal(inflater, R.layout.item_homepage_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepageAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepageAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomepageAnimBinding>inflateInternal(inflater, R.layout.item_homepage_anim, null, false, component);
  }

  public static ItemHomepageAnimBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepageAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_homepage_anim.
    return (ItemHomepageAnimBinding)bind(component, view, R.layout.item_homepage_anim);
  }
}
