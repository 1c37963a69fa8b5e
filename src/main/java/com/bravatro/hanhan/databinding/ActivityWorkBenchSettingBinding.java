/*
 * Declares the data-binding base for the workbench settings screen. It holds twenty-three view
 * handles: a title bar plus three groups named order, single and blind, each made of a
 * ConstraintLayout, a LinearLayoutCompat, a title TextView and several SwitchMaterial switches.
 * The class is abstract; its static inflate and bind methods go through ViewDataBinding, which
 * builds the concrete binding for R.layout.activity_work_bench_setting. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), while those taking an explicit
 * component are marked deprecated.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

/**
 * Every field is assigned once in the constructor from views that a subclass has already found in
 * the inflated tree.
 */
public abstract class ActivityWorkBenchSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial smBlind;

  @NonNull
  public final SwitchMaterial smBlindExclusive;

  @NonNull
  public final SwitchMaterial smBlindSound;

  @NonNull
  public final SwitchMaterial smBlindVibrate;

  @NonNull
  public final SwitchMaterial smOrder;

  @NonNull
  public final SwitchMaterial smOrderInvite;

  @NonNull
  public final SwitchMaterial smOrderSound;

  @NonNull
  public final SwitchMaterial smOrderVibrate;

  @NonNull
  public final SwitchMaterial smSingle;

  @NonNull
  public final SwitchMaterial smSingleExclusive;

  @NonNull
  public final SwitchMaterial smSingleOnline;

  @NonNull
  public final SwitchMaterial smSingleSound;

  @NonNull
  public final SwitchMaterial smSingleVibrate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBlindTitle;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvSingleTitle;

  @NonNull
  public final ConstraintLayout vgBlind;

  @NonNull
  public final LinearLayoutCompat vgBlindConfig;

  @NonNull
  public final ConstraintLayout vgOrder;

  @NonNull
  public final LinearLayoutCompat vgOrderConfig;

  @NonNull
  public final ConstraintLayout vgSingle;

  @NonNull
  public final LinearLayoutCompat vgSingleConfig;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are stored as given with no null checks, so a caller must pass them in exactly this
   * parameter order.
   */
  public ActivityWorkBenchSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial smBlind, SwitchMaterial smBlindExclusive,
      SwitchMaterial smBlindSound, SwitchMaterial smBlindVibrate, SwitchMaterial smOrder,
      SwitchMaterial smOrderInvite, SwitchMaterial smOrderSound, SwitchMaterial smOrderVibrate,
      SwitchMaterial smSingle, SwitchMaterial smSingleExclusive, SwitchMaterial smSingleOnline,
      SwitchMaterial smSingleSound, SwitchMaterial smSingleVibrate, TitleBar titleBar,
      TextView tvBlindTitle, TextView tvOrderTitle, TextView tvSingleTitle, ConstraintLayout vgBlind,
      LinearLayoutCompat vgBlindConfig, ConstraintLayout vgOrder, LinearLayoutCompat vgOrderConfig,
      ConstraintLayout vgSingle, LinearLayoutCompat vgSingleConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smBlind = smBlind;
    this.smBlindExclusive = smBlindExclusive;
    this.smBlindSound = smBlindSound;
    this.smBlindVibrate = smBlindVibrate;
    this.smOrder = smOrder;
    this.smOrderInvite = smOrderInvite;
    this.smOrderSound = smOrderSound;
    this.smOrderVibrate = smOrderVibrate;
    this.smSingle = smSingle;
    this.smSingleExclusive = smSingleExclusive;
    this.smSingleOnline = smSingleOnline;
    this.smSingleSound = smSingleSound;
    this.smSingleVibrate = smSingleVibrate;
    this.titleBar = titleBar;
    this.tvBlindTitle = tvBlindTitle;
    this.tvOrderTitle = tvOrderTitle;
    this.tvSingleTitle = tvSingleTitle;
    this.vgBlind = vgBlind;
    this.vgBlindConfig = vgBlindConfig;
    this.vgOrder = vgOrder;
    this.vgOrderConfig = vgOrderConfig;
    this.vgSingle = vgSingle;
    this.vgSingleConfig = vgSingleConfig;
  }

  @NonNull
  public static ActivityWorkBenchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkBenchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the generic type argument gives
    // a typed result without a cast here.
    return ViewDataBinding.<ActivityWorkBenchSettingBinding>inflateInternal(inflater, R.layout.activity_work_bench_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkBenchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkBenchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkBenchSettingBinding>inflateInternal(inflater, R.layout.activity_work_bench_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityWorkBenchSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkBenchSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding is built for this layout; the result comes back as
    // ViewDataBinding and is cast down.
    return (ActivityWorkBenchSettingBinding)bind(component, view, R.layout.activity_work_bench_setting);
  }
}
