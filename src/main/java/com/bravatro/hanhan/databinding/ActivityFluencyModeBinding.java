/*
 * Declares the abstract data-binding base for the fluency-mode screen, holding a Switch, a
 * TitleBar and a TextView that a subclass passes in. Its static inflate and bind methods route
 * through ViewDataBinding with the activity_fluency_mode layout. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityFluencyModeBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchSimulatorFluencyMode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSimulatorFluencyMode;

  public ActivityFluencyModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchSimulatorFluencyMode, TitleBar titleBar, TextView tvSimulatorFluencyMode) {
    // _localFieldCount sizes the base class's table of observable registrations for the subclass
    // that supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchSimulatorFluencyMode = switchSimulatorFluencyMode;
    this.titleBar = titleBar;
    this.tvSimulatorFluencyMode = tvSimulatorFluencyMode;
  }

  @NonNull
  public static ActivityFluencyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFluencyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fluency_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFluencyModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFluencyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityFluencyModeBinding>inflateInternal(inflater, R.layout.activity_fluency_mode, null, false, component);
  }

  public static ActivityFluencyModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFluencyModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_fluency_mode, since bind is asked for
    // that layout's binding.
    return (ActivityFluencyModeBinding)bind(component, view, R.layout.activity_fluency_mode);
  }
}
