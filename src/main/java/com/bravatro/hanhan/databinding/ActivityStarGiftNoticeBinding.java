/*
 * Declares the data-binding class for the activity_star_gift_notice layout, holding five child
 * views as final fields. Its static factories inflate or bind that layout through ViewDataBinding.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on, so
 * every inflate ends in inflateInternal with the same layout id. The concrete subclass fills the
 * fields from the view array that ViewDataBinding maps from the layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class ActivityStarGiftNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout topRL;

  @NonNull
  public final Space topSpace;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  public ActivityStarGiftNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIv, AppCompatImageView bgIv, RecyclerView rcv, RelativeLayout topRL,
      Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bgIv = bgIv;
    this.rcv = rcv;
    this.topRL = topRL;
    this.topSpace = topSpace;
  }

  @NonNull
  public static ActivityStarGiftNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStarGiftNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_star_gift_notice into root and returns the
    // binding for it, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityStarGiftNoticeBinding>inflateInternal(inflater, R.layout.activity_star_gift_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarGiftNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStarGiftNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStarGiftNoticeBinding>inflateInternal(inflater, R.layout.activity_star_gift_notice, null, false, component);
  }

  public static ActivityStarGiftNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarGiftNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns the binding for a view that is already inflated; the
    // cast assumes the view came from activity_star_gift_notice.
    return (ActivityStarGiftNoticeBinding)bind(component, view, R.layout.activity_star_gift_notice);
  }
}
