/*
 * Declares the typed fields of the view_ball_energy layout for the data binding library. There are
 * eleven views: progress bars and two text views numbered 1 to 3, plus an info image and a
 * background image. A subclass passes the views to the constructor. The static inflate and bind
 * overloads use DataBindingUtil's default component unless one is given and delegate to
 * ViewDataBinding, which creates the concrete binding for this layout id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class ViewBallEnergyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ProgressBar pro1;

  @NonNull
  public final ProgressBar pro2;

  @NonNull
  public final ProgressBar pro3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final ImageView viewBg;

  /**
   * Parameter order is the contract with subclasses; the six TextView parameters share one type,
   * as do the three ProgressBars, so passing tv1 where tvNum1 belongs compiles and binds the wrong
   * view.
   */
  public ViewBallEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, ProgressBar pro1, ProgressBar pro2, ProgressBar pro3, TextView tv1,
      TextView tv2, TextView tv3, TextView tvNum1, TextView tvNum2, TextView tvNum3,
      ImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.pro1 = pro1;
    this.pro2 = pro2;
    this.pro3 = pro3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ViewBallEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBallEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so ViewDataBinding decides whether the root is added to the
    // given parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ball_energy, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBallEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBallEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ball_energy, null, false, component);
  }

  /**
   * Uses the default component, so callers need not supply one.
   */
  public static ViewBallEnergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBallEnergyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for view_ball_energy extends this class.
    return (ViewBallEnergyBinding)bind(component, view, R.layout.view_ball_energy);
  }
}
