/*
 * Exposes the nine views of activity_recive_order plus two bindable variables, a click listener
 * and a PublishVm view model, which the concrete class pushes into those views. Inflating or
 * binding always goes through a library call keyed by R.layout.activity_recive_order that builds
 * the concrete binding. The overloads without a component use DataBindingUtil's default one. Only
 * the concrete setters mark the binding dirty and schedule a rebind, so values written straight
 * into mClick or mViewModel reach the views only on a later full rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.mellador.siyu.circle.viewmodel.PublishVm;

public abstract class ActivityReciveOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOrder;

  @NonNull
  public final FrameLayout flPlayTime;

  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final FrameLayout flValidTime;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  /**
   * Read on each rebind and attached to the four containers, the extra container and the save
   * text. A null value removes their listeners.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Source of the four observable strings shown for order type, price, play time and valid time.
   * When it is null, those text views are bound from null values.
   */
  @Bindable
  public PublishVm mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The concrete class
   * passes 4, one per PublishVm string field.
   */
  public ActivityReciveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOrder, FrameLayout flPlayTime, FrameLayout flPrice, FrameLayout flValidTime,
      LabelsView labelsView, TitleBar titleBar, TextView tvOrder, TextView tvPrice,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOrder = flOrder;
    this.flPlayTime = flPlayTime;
    this.flPrice = flPrice;
    this.flValidTime = flValidTime;
    this.labelsView = labelsView;
    this.titleBar = titleBar;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityReciveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReciveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning. When false, root only supplies layout
    // parameters for the inflated root.
    return ViewDataBinding.<ActivityReciveOrderBinding>inflateInternal(inflater, R.layout.activity_recive_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReciveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReciveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<ActivityReciveOrderBinding>inflateInternal(inflater, R.layout.activity_recive_order, null, false, component);
  }

  public static ActivityReciveOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReciveOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from activity_recive_order.
    return (ActivityReciveOrderBinding)bind(component, view, R.layout.activity_recive_order);
  }
}
